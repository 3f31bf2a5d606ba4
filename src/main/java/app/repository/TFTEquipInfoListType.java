package app.repository;

import com.github.gzuliyujiang.fallback.repository.beans.TFTEquipInfoBean;

import java.util.List;

import typeref.TypeRef;

/**
 * Named type token for deserializing a list of equipment info.
 */
public class TFTEquipInfoListType extends TypeRef<List<TFTEquipInfoBean>> {
}
