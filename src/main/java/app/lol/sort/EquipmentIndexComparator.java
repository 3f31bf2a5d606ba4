/*
 * Orders LOLEquipmentItemBean objects by their index, ascending, so items keep their slot order.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;

import java.util.Comparator;

public class EquipmentIndexComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLEquipmentItemBean lhs = (LOLEquipmentItemBean) o1;
        LOLEquipmentItemBean rhs = (LOLEquipmentItemBean) o2;
        // Integer.compare gives a negative result for lhs 2 against rhs 5, so lower indices come
        // first.
        return Integer.compare(lhs.getIndex(), rhs.getIndex());
    }
}
