/*
 * Gson type token for reading a JSON array as a TFTBattleFormationBean list.
 */
package app.repository;

import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleFormationBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TFTBattleFormationListType extends TypeToken<List<TFTBattleFormationBean>> {
}
