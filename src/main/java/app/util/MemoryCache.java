/*
 * Takes one of several unrelated roles depending on the constructor: a weak-reference map cache
 * (the shared singleton), a stack, a combined media loader over several SequenceableLoader
 * sources, or an OAID provider backed by a content provider. Everything is kept in holder, and
 * each method casts it to the type its role needs, so calling a method meant for another
 * constructor throws ClassCastException. The loader methods report the earliest position among the
 * sources and keep loading the ones that lag behind.
 */
package app.util;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.github.gzuliyujiang.oaid.OAIDException;
import com.google.android.exoplayer2.source.SequenceableLoader;

import oaid.OaidCallback;
import oaid.OaidProvider;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

public class MemoryCache implements OaidProvider, SequenceableLoader {

    /**
     * getInstance creates this lazily as the map variant.
     */
    public static volatile MemoryCache instance;
    // Context, SequenceableLoader[], ArrayMap or Stack, depending on the constructor used
    public Object holder;

    public MemoryCache(Context context) {
        this.holder = context;
    }

    public MemoryCache (SequenceableLoader [] sources){
        this.holder = sources;
    }

    public MemoryCache(int type) {
        // Any type other than 1 gives the weak-reference map; 1 gives the stack.
        if (type != 1) {
            this.holder = new ArrayMap<String, WeakReference<Object>>();
            return;
        }
        this.holder = new Stack<>();
    }

    public Object getCached (String key){
        // Map mode only. Returns null both for a missing key and for a value the garbage collector
        // has already cleared.
        WeakReference<Object> cached = ((Map<String, WeakReference<Object>>) this.holder).get(key);
        Object value = null;
        if (cached != null){
            value = cached.get();
        }
        return value;
    }
    
    public static MemoryCache getInstance() {
        if (instance == null) {
            // Double-checked locking: the second null test stops two threads that both saw null
            // from creating two instances.
            synchronized (MemoryCache.class) {
                if (instance == null) {
                    instance = new MemoryCache(0);
                }
            }
        }
        return instance;
    }


    public boolean isStackEmpty () {
        // Stack mode only.
        return ((Stack) this.holder).isEmpty();
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader source : (SequenceableLoader[]) this.holder) {
            long rendererBufferedPositionUs = source.getBufferedPositionUs();
            // Long.MIN_VALUE marks a source with nothing left to buffer and is skipped; e.g.
            // sources at 4,000,000 and MIN_VALUE give 4,000,000.
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        // When every source is finished, or the array is empty, the minimum stays at MAX_VALUE and
        // MIN_VALUE is reported instead.
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    

    @Override
    public boolean continueLoading (long positionUs){
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            long bufferedPositionUs = getBufferedPositionUs();
            // Every source is finished, so there is nothing more to load.
            if (bufferedPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (SequenceableLoader source : (SequenceableLoader []) this.holder) {
                long rendererBufferedPositionUs = source.getBufferedPositionUs();
                boolean isBehind = rendererBufferedPositionUs != Long.MIN_VALUE && rendererBufferedPositionUs <= positionUs;
                // Only sources at the earliest buffered position, or whose buffer does not reach
                // positionUs, are asked to load, so the sources move forward together.
                if (rendererBufferedPositionUs == bufferedPositionUs || isBehind) {
                    madeProgressThisIteration |= source.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

   

    
    @Override
    public boolean isLoading() {
        for (SequenceableLoader source : (SequenceableLoader []) this.holder) {
            if (source.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSupported(){
        // Context mode only; a null context counts as unsupported.
        Context context = (Context) this.holder;
        if(context == null){
            return false;
        }
        try{
            // Supported only when a content provider with this authority is installed; errors
            // during the lookup also count as unsupported.
            ProviderInfo provider = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0);
            return provider != null;
        }catch (Exception ignored){
            return false;
        }
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader source : (SequenceableLoader[]) this.holder) {
            long rendererNextLoadPositionUs = source.getNextLoadPositionUs();
            if (rendererNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, rendererNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader source : (SequenceableLoader[]) this.holder) {
            source.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // Returns without calling the callback when the context or the callback is null.
        if ((Context) this.holder == null) {
            return;
        }
        if (callback == null) {
            return;
        }

        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        try (Cursor cursor = ((Context) this.holder)
                .getContentResolver()
                .query(uri, null, null, new String[] {"oaid"}, null)) {
            // A null cursor and an empty value both reach onError, the latter by raising
            // OAIDException; try-with-resources closes the cursor on every path.
            Objects.requireNonNull(cursor);
            cursor.moveToFirst();
            String oaid = cursor.getString(cursor.getColumnIndex("value"));
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed");
            }
            callback.onOaid(oaid);
        } catch (Exception e) {
            callback.onError(e);
        }

    }

}
