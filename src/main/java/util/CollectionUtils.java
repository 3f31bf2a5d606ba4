package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    /**
     * A copy to iterate while the source may change.
     */
    public static <T> List<T> snapshot(Collection<T> source) {
        return new ArrayList<>(source);
    }

}
