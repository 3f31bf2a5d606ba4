/*
 * Room entity that stores, per row, a game code, area identifiers, an area name and an environment
 * under a generated integer key.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "lyj_game_area")
public class GameArea {

    /**
     * With autoGenerate, inserting an id of 0 lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;

    @ColumnInfo(name = "game_code")
    @NonNull
    public String gameCode;

    @ColumnInfo(name = "area_service_id")
    @NonNull
    public String areaServiceId;

    /**
     * Field names and column names differ; SQL queries must use the column names.
     */
    @ColumnInfo(name = "yuelun_area_id")
    @NonNull
    public String mappedAreaId;

    @ColumnInfo(name = "yuelun_area_name")
    @NonNull
    public String mappedAreaName;

    @ColumnInfo(name = "environment")
    @NonNull
    public String environment;

    @NonNull
    @Override
    public String toString() {
        // The id is left out of this text.
        return "GameAreaEntity{" +
                "gameCode='" + gameCode + '\'' +
                ", areaServiceId='" + areaServiceId + '\'' +
                ", mappedAreaId='" + mappedAreaId + '\'' +
                ", mappedAreaName='" + mappedAreaName + '\'' +
                ", environment='" + environment + '\'' +
                '}';
    }
}
