package app.repository;

import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleFormationBean;

import java.util.List;

import typeref.TypeRef;

/**
 * Named type token for deserializing a list of battle formations.
 */
public class TFTBattleFormationListType extends TypeRef<List<TFTBattleFormationBean>> {
}
