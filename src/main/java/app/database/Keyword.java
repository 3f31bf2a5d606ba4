/*
 * Room entity keyed by keyword name, holding an environment and a long timestamp per row.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "lyj_keyword")
public class Keyword {

    /**
     * name is the primary key, so a second row with the same name conflicts with the first; an
     * index on it is also declared explicitly.
     */
    @PrimaryKey
    @ColumnInfo(name = "name", index = true)
    @NonNull
    public String name;

    @ColumnInfo(name = "environment")
    @NonNull
    public String environment;

    @ColumnInfo(name = "timestamp")
    public long timestamp;

    @NonNull
    @Override
    public String toString() {
        return "KeywordEntity{" +
                ", name='" + name + '\'' +
                ", environment='" + environment + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
