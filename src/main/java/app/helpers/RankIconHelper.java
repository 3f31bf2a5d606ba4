/*
 * Maps a rank grade string to a mipmap icon id and to display text. Both methods match exact
 * uppercase grade names and send null or unknown grades to a default branch. The text method
 * appends the optional level to the grade's text through StringUtils.concat.
 */
package app.helpers;

import androidx.annotation.DrawableRes;

import com.gamescube.GameBooster.R;

import app.text.StringUtils;

/**
 * 游戏段位图标助手
 */
public class RankIconHelper {
    /**
     * 获取游戏段位图标
     *
     * @param grade 段位（可选值：BRONZE, SILVER, GOLD, PLATINUM, DIAMOND, MASTER, GRANDMASTER, CHALLENGER, IRON）
     * @return drawable id
     */
    @DrawableRes
    public static int getRankIcon(String grade) {
        // Switching on a null String throws NullPointerException, so null is handled first and
        // gets the default icon.
        if (grade == null) {
            return R.mipmap.icon_rank_default;
        }
        // Matching is case-sensitive: "gold" falls through to the default icon.
        switch (grade) {
            case "BRONZE":
                return R.mipmap.icon_rank_bronze;
            case "SILVER":
                return R.mipmap.icon_rank_silver;
            case "GOLD":
                return R.mipmap.icon_rank_gold;
            case "PLATINUM":
                return R.mipmap.icon_rank_platinum;
            case "DIAMOND":
                return R.mipmap.icon_rank_diamond;
            case "MASTER":
                return R.mipmap.icon_rank_master;
            case "GRANDMASTER":
                return R.mipmap.icon_rank_grandmaster;
            case "CHALLENGER":
                return R.mipmap.icon_rank_challenger;
            case "IRON":
                return R.mipmap.icon_rank_iron;
            default:
                return R.mipmap.icon_rank_default;
        }
    }

    /**
     * 获取游戏段位展示文案
     *
     * @param grade 段位（可选值：BRONZE, SILVER, GOLD, PLATINUM, DIAMOND, MASTER, GRANDMASTER, CHALLENGER, IRON）
     * @param level 段位等级，可为空
     * @return 段位文案
     */
    public static String getRankText(String grade, String level) {
        // A null grade becomes "" so the switch cannot throw; "" then lands in the default branch.
        String gradeStr = grade != null ? grade : "";
        // A null or empty level both become "", so a missing level adds nothing.
        String levelStr = (level != null && !"".equals(level)) ? level : "";
        String result;
        // Every branch, the default included, assigns an empty string. The returned text therefore
        // depends only on the level and on how StringUtils.concat joins the two: ("GOLD", "IV")
        // concatenates "" with "IV".
        switch (gradeStr) {
            case "BRONZE":
                result = "";
                break;
            case "SILVER":
                result = "";
                break;
            case "GOLD":
                result = "";
                break;
            case "PLATINUM":
                result = "";
                break;
            case "DIAMOND":
                result = "";
                break;
            case "MASTER":
                result = "";
                break;
            case "GRANDMASTER":
                result = "";
                break;
            case "CHALLENGER":
                result = "";
                break;
            case "IRON":
                result = "";
                break;
            default:
                result = "";
                break;
        }
        return StringUtils.concat(result, levelStr);
    }
}
