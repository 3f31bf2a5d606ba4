/*
 * Reorders a five-player team into a fixed sequence of lane positions using per-champion position
 * statistics, and adds lookup helpers that turn game-mode codes, summoner-spell ids and position
 * ids into text, icons or beans, plus formatters for rates and avatar addresses.
 * assignTeamPositions matches each player's champion to its statistics and counts how many
 * candidates list each position. It then fills five slots in stages: positions listed by exactly
 * one candidate first, then the highest-rate remaining candidate, then whatever is left.
 * moveChampionToPosition and removeTeamInfo carry those stages by putting an entry in a slot and
 * deleting it from its pool, so a placed entry is not offered to later stages. assignTeamPositions
 * removes matched players from the list passed in, so callers should not rely on that list's
 * contents afterwards.
 */
package lol.team;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLPositionNumBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLSpellBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.annotation.LOLPositionType;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionInfoV2Bean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionListV2Bean;

import app.ui.listener.DebugLog;
import app.ui.listener.StringLogger;

import app.text.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.JsonParser;

import log.Logger;

public class LolTeamPositionHelper {

    /**
     * 根据位置信息，调整队伍列表的顺序
     * @param teamInfos：当前游戏顺序，无序
     * @param champions：英雄位置信息列表
     * @return 调整后的: 队伍列表
     */
    public static List<LOLTeamInfoBean> assignTeamPositions(List<LOLTeamInfoBean> teamInfos, List<LOLPositionListV2Bean> champions) {
        // Anything other than exactly five players is returned as given, unordered; every loop
        // below assumes five slots.
        if (teamInfos.size() != 5) {
            Logger.log("<<<POS>>> team not 5v5");
            return teamInfos;
        }
        Logger.log("<<<POS>>>teamInfos size： " + teamInfos.size());
        //当前队伍选用的英雄列表，和参与信息
        ArrayList<LOLPositionListV2Bean> inGameChampions = new ArrayList<>();
        // Each player contributes the first statistics entry with the same champion id. Players
        // whose champion has no entry are skipped, so the pool can hold fewer than five entries
        // and some slots are then left for the summoner-id pass at the end.
        for (LOLTeamInfoBean teamInfoBean : teamInfos) {
            for (LOLPositionListV2Bean championInfo : champions) {
                //根据英雄ID赛选
                if (TextUtils.equals(teamInfoBean.getChampion().getChampionId(), championInfo.getChampionId())) {
                    inGameChampions.add(championInfo);
                    break;
                }
            }
        }
        Logger.log("<<<POS>>>participates： " + JsonParser.getInstance().toJson(inGameChampions));

        //标准位置编号列表: row order of the ranked compare list (top, jungle, mid, adc, support)
        List<Integer> originalIndexList = Arrays.asList(new Integer[]{1, 3, 2, 5, 4});
        //key：位置, value: 位置数量信息
        Map<Integer, LOLPositionNumBean> posCountMap = new ArrayMap<>();

        // For each slot, num counts matching position entries across the whole pool before
        // anything is placed, so a champion listing the same type twice counts twice. The bean's
        // index keeps the slot, so later steps can go from a position code back to its slot.
        for (int i = 0; i < 5; i++) {
            //标准位置
            int originalIndex = originalIndexList.get(i);
            LOLPositionNumBean bean = new LOLPositionNumBean();
            bean.setIndex(i);
            bean.setPos(originalIndex);
            bean.setNum(0);
            posCountMap.put(originalIndex, bean);
            for (LOLPositionListV2Bean championInfo : inGameChampions) {
                List<LOLPositionInfoV2Bean> positionInfoList = championInfo.getPositionInfo();
                if (positionInfoList == null || positionInfoList.size() == 0)
                    continue;
                for (LOLPositionInfoV2Bean usefulInfoBean : positionInfoList) {
                    //记录位置信息
                    if (TextUtils.equals(usefulInfoBean.getPositionType(), String.valueOf(originalIndex))) {
                        bean.setNum(bean.getNum() + 1);
                    }
                }
            }
        }
        Logger.log("<<<POS>>>posNumMap: " + JsonParser.getInstance().toJson(posCountMap));
        //根据位置信息，位置数量信息，重新排列新的位置
        ArrayList<LOLPositionListV2Bean> newTeamPosition = new ArrayList<>();
        // Five placeholder beans let set() work by slot index; a slot counts as filled once its
        // bean has a non-null champion id.
        for (int i = 0; i < 5; i++) {
            newTeamPosition.add(new LOLPositionListV2Bean());
        }
        //第二步，数量=1的直接对应
        for (Integer origin : originalIndexList) {
            LOLPositionNumBean posBean = posCountMap.get(origin);
            if (posBean == null || posBean.getNum() != 1) continue;
            int participatesSize = inGameChampions.size();
            for (int i = 0; i < participatesSize; i++) {
                List<LOLPositionInfoV2Bean> positionInfoList = inGameChampions.get(i).getPositionInfo();
                if (positionInfoList == null || positionInfoList.size() == 0)
                    continue;
                boolean mark = false;
                for (LOLPositionInfoV2Bean usefulInfoBean : positionInfoList) {
                    //记录位置信息
                    if (TextUtils.equals(usefulInfoBean.getPositionType(), String.valueOf(origin))) {
                        mark = true;
                    }
                }
                if (mark) {
                    moveChampionToPosition(inGameChampions, newTeamPosition, posBean.getIndex(), i);
                    // The break is needed because the move shrinks inGameChampions and shifts the
                    // indices this loop walks.
                    break;
                }
            }
        }
        Logger.log("<<<POS>>>newTeamPosition，已定位只有一个英雄的位置： " + JsonParser.getInstance().toJson(newTeamPosition));
        Logger.log("<<<POS>>>participates: " + JsonParser.getInstance().toJson(inGameChampions));
        //第三步，对于任意一个位置概率最大的英雄直接定位该位置
        for (int positionIndex = 0; positionIndex < 5; positionIndex++) {
            if (newTeamPosition.get(positionIndex).getChampionId() != null) continue;
            //找该位置的概率最大的另一个人
            int originalIndex = originalIndexList.get(positionIndex);
            //遍历找信息
            int maxRateIndex = -1;
            float maxRate = 0;
            int participatesSize = inGameChampions.size();
            for (int i = 0; i < participatesSize; i++) {
                List<LOLPositionInfoV2Bean> positionInfoList = inGameChampions.get(i).getPositionInfo();
                if (positionInfoList == null || positionInfoList.size() == 0) continue;
                for (LOLPositionInfoV2Bean usefulInfoBean : positionInfoList) {
                    //记录位置信息
                    if (TextUtils.equals(usefulInfoBean.getPositionType(), String.valueOf(originalIndex))) {
                        //位置占用率
                        String positionRate = usefulInfoBean.getPositonRate();
                        //找到该位置的最大占用率
                        if (positionRate == null) continue;
                        // Only the percent sign is stripped; a remainder that fails to parse
                        // scores 0 and so never wins.
                        positionRate = positionRate.replace("%", "");
                        float rate = 0;
                        if (positionRate != null) {
                            try {
                                rate = Float.parseFloat(positionRate.toString());
                            } catch (Exception e1) {
                                //解析失败按0处理
                                rate = 0;
                            }
                        }
                        if (rate > maxRate) {
                            maxRate = rate;
                            maxRateIndex = i;
                        }
                    }
                }
            }
            //记录信息
            if (maxRateIndex != -1) {
                moveChampionToPosition(inGameChampions, newTeamPosition, positionIndex, maxRateIndex);
            }
        }
        Logger.log("<<<POS>>>newTeamPosition，已定位某位置概率最大的英雄： " + JsonParser.getInstance().toJson(newTeamPosition));
        Logger.log("<<<POS>>>participates: " + JsonParser.getInstance().toJson(inGameChampions));
        //最后一步，看新的队伍是否存在为空的位置，直接随便分配一个填充即可
        for (int positionIndex = 0; positionIndex < 5; positionIndex++) {
            if (newTeamPosition.get(positionIndex).getChampionId() != null) continue;
            //随便找一个填充
            moveChampionToPosition(inGameChampions, newTeamPosition, positionIndex, 0);
        }
        Logger.log("<<<POS>>>newTeamPosition，某个位置英雄概率一样则随便定位: " + JsonParser.getInstance().toJson(newTeamPosition));
        Logger.log("<<<POS>>>participates: " + JsonParser.getInstance().toJson(inGameChampions));
        //=====================================以上是查找位置以对应英雄，以下是把位置对应到玩家================================================//
        ArrayList<LOLTeamInfoBean> newTeamInfos = new ArrayList<LOLTeamInfoBean>();
        for (int i = 0; i < 5; i++) {
            newTeamInfos.add(new LOLTeamInfoBean());
        }
        //查找玩家对应的位置
        int newTeamPositionSize = newTeamPosition.size();
        // Each slot takes the first remaining player with the same champion id, and that player is
        // removed from teamInfos, so two slots with the same champion id get different players.
        for (int positionIndex = 0; positionIndex < newTeamPositionSize; positionIndex++) {
            LOLPositionListV2Bean championInfo = newTeamPosition.get(positionIndex);
            String championId = championInfo.getChampionId();
            if (championId == null) {
                DebugLog.log("<<<POS>>>该位置没排到英雄: ", positionIndex);
                continue;
            }
            for (LOLTeamInfoBean teamInfoBean : teamInfos) {
                if (TextUtils.equals(championId, teamInfoBean.getChampion().getChampionId())) {
                    newTeamInfos.set(positionIndex, teamInfoBean);
                    removeTeamInfo(teamInfos, teamInfoBean);
                    //查找到用户信息，跳出该循环
                    break;
                }
            }
        }
        Logger.log("<<<POS>>>teamInfos size： " + teamInfos.size());
        //如果新的队伍中，还存在位置的英雄没添加，则继续遍历【补全】
        int newTeamSize = newTeamInfos.size();
        // Slots whose bean still has a null summoner id, because no champion was placed there or
        // no player matched it, take leftover players in their original order. If none are left,
        // the slot keeps the fresh bean.
        for (int positionIndex = 0; positionIndex < newTeamSize; positionIndex++) {
            if (newTeamInfos.get(positionIndex).getSummonerId() != null) continue;
            if (teamInfos.size() > 0) {
                LOLTeamInfoBean first = teamInfos.get(0);
                newTeamInfos.set(positionIndex, first);
                removeTeamInfo(teamInfos, first);
            }
        }
        Logger.log("<<<POS>>>teamInfos size： " + teamInfos.size());
        Logger.log("<<<POS>>>newTeamInfos size: " + teamInfos.size());
        // newTeamInfos always has five entries at this point.
        return newTeamInfos;
    }

    /**
     * Removes only the first element equal to modify under equals, not every match, so a player is
     * dropped exactly once after being placed.
     */
    public static void removeTeamInfo(List<LOLTeamInfoBean> teamInfos, LOLTeamInfoBean modify) {
        Iterator<LOLTeamInfoBean> iterator = teamInfos.iterator();
        while (iterator.hasNext()) {
            LOLTeamInfoBean item = iterator.next();
            if (modify.equals(item)) {
                iterator.remove();
                break;
            }
        }
    }

    //将位置信息进行移动
    public static void moveChampionToPosition(List<LOLPositionListV2Bean> participates,
                                              List<LOLPositionListV2Bean> newChampions, int positionIndex, int target) {
        // Puts participates[target] into slot positionIndex of newChampions, overwriting what was
        // there, then removes the first equal entry from the pool so later stages cannot pick it
        // again. An out-of-range target, such as 0 on an empty pool, is logged and ignored, and
        // both lists stay unchanged.
        int size = participates.size();
        if (target >= size) {
            Logger.log("Out of bounds: target=" + target + ",  size=" + size);
            return;
        }
        LOLPositionListV2Bean championInfo = participates.get(target);
        newChampions.set(positionIndex, championInfo);
        for (Iterator<LOLPositionListV2Bean> iterator = participates.iterator(); iterator.hasNext(); ) {
            LOLPositionListV2Bean item = iterator.next();
            if (championInfo.equals(item)) {
                iterator.remove();
                break;
            }
        }
    }


    public static CharSequence getPositionName(String positionId) {
        // A switch on a null String throws NullPointerException, so null is replaced first; ids
        // matching none of the LOLPositionType constants reach the final return.
        if (positionId == null) positionId = "";
        switch (positionId) {
            case LOLPositionType.TOP:
                return "";
            case LOLPositionType.MIDDLE:
                return "";
            case LOLPositionType.JUNGLE:
                return "";
            case LOLPositionType.SUPPORT:
                return "";
            case LOLPositionType.CARRY:
                return "";
        }
        return "";
    }

    /**
     * @param type：模式编号
     */
    public static String getGameModeName(String type) {
        // Null is answered before the switch, which would otherwise throw. Several codes share one
        // branch through fall-through, and any code not listed reaches the final return.
        if (type == null) return "";
        switch (type) {
            case "0":
                return "";
            case "2":
            case "8":
                return "";
            case "9":
            case "440":
            case "470":
                return "";
            case "31":
            case "810":
            case "830":
                return "";
            case "32":
            case "52":
            case "820":
            case "840":
                return "";
            case "96":
            case "910":
                return "";
            case "92":
            case "950":
                return "";
            case "91":
            case "960":
                return "";
            case "33":
            case "800":
            case "850":
                return "";
            case "65":
            case "450":
            case "930":
                return "";
            case "100":
            case "430":
            case "460":
                return "";
            case "300":
            case "920":
                return "";
            case "318":
            case "900":
                return "";
            case "315":
            case "940":
                return "";
            case "325":
                return "";
            case "400":
                return "";
            case "420":
                return "";
            case "600":
                return "";
            case "610":
                return "";
            case "700":
                return "";
            case "980":
                return "";
            case "990":
                return "";
            case "1000":
                return "";
            case "1010":
                return "冰雪无限火力";
            case "1020":
                return "";
            case "1030":
                return "奥德赛(入门|一星)";
            case "1040":
                return "奥德赛(学员|二星)";
            case "1050":
                return "奥德赛(组员|三星)";
            case "1060":
                return "奥德赛(船长|四星)";
            case "1070":
                return "";
            case "1090":
                return "云顶之弈(匹配赛)";
            case "1091":
                return "";
            case "1092":
                return "";
            case "1110":
                return "云顶之弈(新手教程)";
            case "1100":
                return "云顶之弈(排位赛)";
            case "1111":
                return "云顶之弈(模拟战)";
            case "1130":
                return "云顶之弈(狂暴模式)";
            case "1200":
            case "1300":
                return "";
            case "1400":
                return "";
            case "2000":
                return "新手教程(第一部分)";
            case "2010":
                return "新手教程(第二部分)";
            case "2020":
                return "新手教程(第三部分)";
        }
        return "";
    }

    /**
     * 计算该英雄的位置占有率
     */
    public static String getPickRate(int bp, int pick, int matchCount) {
        // Multiplying by 1.0f makes the division floating point, so a matchCount of 0 gives
        // infinity or NaN instead of throwing. Example: bp 3, pick 7 and matchCount 40 give 10 /
        // 40 * 100 = 25, formatted "25". Pattern "0" keeps no decimals and rounds in
        // DecimalFormat's default half-even mode, so 12.5 becomes "12".
        float count = 1.0f * (bp + pick) / matchCount * 100;
        DecimalFormat df = new DecimalFormat("0");
        String countStr = df.format(count);
        //判空并处理
        countStr = StringUtils.concat("".equals(countStr) ? "" : countStr, "");
        return countStr;
    }

    public static String getAvatarUrl(String portrait) {
        // A null portrait is written into the address as the text "null" rather than throwing, so
        // the address is always built with the ".jpg" suffix.
        String avatar = StringUtils.concat("https://static.gamecdn.example/prod/lol/profileIcons/", portrait == null ? "null" : portrait, ".jpg");
        StringLogger.log("lol avatar: ", avatar);
        return avatar;
    }

    /**
     * 计算出概率xx%
     */
    public static String getPercentText(int win, int lose) {
        // The float multiply keeps the ratio fractional. Example: win 3 and lose 1 give 3 / 4 *
        // 100 = 75, formatted "75.00" and then "75.00%". Win and lose both 0 divide to NaN rather
        // than throwing.
        float percent = win * 1.0f / (win + lose) * 100;
        DecimalFormat df = new DecimalFormat("0.00");
        String countStr = df.format(percent);
        //判空并处理
        countStr = StringUtils.concat("", "".equals(countStr) ? "0.00" : countStr, "%");
        return countStr;
    }


    public static LOLSpellBean getSpellBean(String spellId){
        LOLSpellBean bean = new LOLSpellBean();
        // A null id throws NullPointerException before the switch. An id with no case returns the
        // fresh bean with neither name nor description set. Ids "6" and "51" share a branch, as do
        // "32" and "39", matching the grouping in getSpellIconRes.
        Objects.requireNonNull(spellId);
        switch (spellId){
            case "1":
                bean.setName("");
                bean.setDescription("移除身上的所有限制效果和召唤师技能的减益效果，并且若在接下来的3秒里再次被施加限制效果时，新效果的持续时间会减少65%。");

                break;
            case "3":
                bean.setName("");
                bean.setDescription("虚弱目标敌方英雄，降低目标英雄30%的移动速度和攻击速度，以及10护甲与魔法抗性，并且他们所造成的伤害减少40%，持续2.5秒。");

                break;
            case "4":
                bean.setName("");
                bean.setDescription("使英雄朝着你的指针所停的区域瞬间传送一小段距离。");

                break;
            case "6":
            case "51":
                bean.setName("");
                bean.setDescription("你的英雄能在移动时无视单位的碰撞体积，移动速度增加28-45%（基于英雄等级），持续10秒。");

                break;
            case "7":
                bean.setName("");
                bean.setDescription("为你和目标友军英雄回复95-345（取决于英雄等级）生命值，并为你和目标友军英雄提供30%移动速度加成，持续1秒。若目标近期已受到过其它治疗术的影响，则治疗术对目标产生的治疗效果减半。");

                break;
            case "11":
                bean.setName("");
                bean.setDescription("对目标史诗野怪、大型野怪或敌方小兵造成390-1000（取决于英雄等级）真实伤害。在用在野怪身上时，回复一部分最大生命值。");

                break;
            case "12":
                bean.setName("");
                bean.setDescription("在引导4.5秒后，将英雄传送到友方建筑物、小兵或守卫旁边。");

                break;
            case "13":
                bean.setName("");
                bean.setDescription("为你的英雄回复50%的最大法力值。也会为周围的友军回复25%的最大法力值。");

                break;
            case "14":
                bean.setName("");
                bean.setDescription("引燃是对单体敌方目标施放的持续性伤害技能，在5秒的持续时间里造成70-410（取决于英雄等级）真实伤害，获得目标的视野，并减少目标所受的治疗和回复效果。");

                break;
            case "21":
                bean.setName("");
                bean.setDescription("为你的英雄套上护盾，吸收115-455（取决于英雄等级）伤害，持续2秒。");

                break;
            case "30":
                bean.setName("");
                bean.setDescription("快速位移到魄罗之王旁边。");

                break;
            case "31":
                bean.setName("");
                bean.setDescription("把一个魄罗投向你的敌人。如果它命中了一名敌人，那么你接下来就可以快速位移到被命中的敌人旁边。");

                break;
            case "32":
            case "39":
                bean.setName("");
                bean.setDescription("沿直线扔出一个雪球。如果雪球命中了一个敌人，那么这个敌人会被【标记】，并且你的英雄接下来可以快速突进到被【标记】的目标旁边。");

                break;
        }
        return bean;
    }

    public static @DrawableRes
    int getSpellIconRes(String spellId){
        // The transparent drawable is the default and is returned for any id without a case. A
        // null id throws before the switch, and ids are grouped exactly as in getSpellBean, so
        // each spell's icon and description share one id set.
        @DrawableRes int res = R.drawable.transparent;
        Objects.requireNonNull(spellId);
        switch (spellId) {
            case "1":
                res = R.mipmap.icon_lol_spell_boost;
                break;
            case "3":
                res = R.mipmap.icon_lol_spell_exhaust;
                break;
            case "4":
                res = R.mipmap.icon_lol_spell_flash;
                break;
            case "6":
            case "51":
                res = R.mipmap.icon_lol_spell_haste;
                break;
            case "7":
                res = R.mipmap.icon_lol_spell_heal;
                break;
            case "11":
                res = R.mipmap.icon_lol_spell_smite;
                break;
            case "12":
                res = R.mipmap.icon_lol_spell_teleport;
                break;
            case "13":
                res = R.mipmap.icon_lol_spell_mana;
                break;
            case "14":
                res = R.mipmap.icon_lol_spell_dot;
                break;
            case "21":
                res = R.mipmap.icon_lol_spell_barrier;
                break;
            case "30":
                res = R.mipmap.icon_lol_spell_poro_recall;
                break;
            case "31":
                res = R.mipmap.icon_lol_spell_poro_throw;
                break;
            case "32":
            case "39":
                res = R.mipmap.icon_lol_spell_snowball;
                break;
        }
        return res;
    }


}
