/*
 * Gson type token for reading a JSON array as a TFTEquipInfoBean list.
 */
package app.repository;

import com.github.gzuliyujiang.fallback.repository.beans.TFTEquipInfoBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TFTEquipInfoListType extends TypeToken<List<TFTEquipInfoBean>> {
}
