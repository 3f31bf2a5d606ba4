/*
 * Bottom-sheet dialog that shows one block of styled text, built either for a champion or for a
 * spell. A caller first fills content through showChampionInfo or showSpellInfo, and initData
 * later copies content into the text view. The show method must therefore run before the dialog's
 * data is initialised, or the view keeps the previous or null text. Each piece of text is given
 * its text and style fields and then flushed before the next piece, and the results of
 * sub-builders are nested into the main builder.
 */
package com.github.gzuliyujiang.fallback.feature.lol.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLSpellBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkillBean;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;
import com.github.gzuliyujiang.scaffold.toolkit.HtmlUtils;

import log.Logger;

import java.util.List;

import app.util.AgreementTextBuilder;

public class LOLInfoWindowDialog extends BottomDialog {
    /**
     * Styled text prepared by one of the show methods and applied to the view in initData.
     */
    public CharSequence content;
    public View cancelView;
    public TextView contentView;

    public LOLInfoWindowDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lol_info_window;
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        contentView.setText(content);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        contentView = findViewById(R.id.lol_info_window_content);
        cancelView = findViewById(R.id.lol_info_window_cancel);
    }

    public void showChampionInfo(LOLChampionBean info) {
        Logger.log("show champion info: id=" + info.getChampionId() + ", alias=" + info.getAlias());

        // Roles are built in a separate builder so that the whole chip row can be inserted into
        // the main text as one piece.
        AgreementTextBuilder rolesBuilder = new AgreementTextBuilder("");
        List<String> roles = info.getRoles();
        if (roles != null && roles.size() > 0) {
            for (String role : roles) {
                // Maps the six known role keys to Chinese labels; an unknown key is shown as it
                // is.
                switch (role) {
                    case "fighter":
                        role = "战士";
                        break;
                    case "tank":
                        role = "坦克";
                        break;
                    case "assassin":
                        role = "刺客";
                        break;
                    case "mage":
                        role = "法师";
                        break;
                    case "marksman":
                        role = "射手";
                        break;
                    case "support":
                        role = "辅助";
                        break;
                    default:
                }
                // Each role becomes its own chip with a rounded background, followed by a plain
                // space separator; an empty or null role list leaves this builder with no chips.
                rolesBuilder.flush(null);
                rolesBuilder.text = role;
                rolesBuilder.spans.add(new AgreementTextBuilder.RoundedBackgroundSpan(0xFF00A483, Color.WHITE, 10));
                rolesBuilder.flush(null);
                rolesBuilder.text = " ";
            }
        }

        // Each rating is a ten-cell bar: filled cells in the stat colour, the rest in grey
        AgreementTextBuilder attackBuilder = new AgreementTextBuilder("");
        // Example: attack 7 gives seven coloured cells and three grey ones. A value above 10 gives
        // that many coloured cells and no grey ones, so the bar grows past ten cells.
        int attack = info.getAttack();
        for (int i = 0; i < attack; i++) {
            attackBuilder.flush(null);
            attackBuilder.text = "\u2588";
            attackBuilder.foregroundColor = 0xFFF2C500;
        }
        for (int i = 0; i < 10 - info.getAttack(); i++) {
            attackBuilder.flush(null);
            attackBuilder.text = "\u2588";
            attackBuilder.foregroundColor = 0xFF363C3C;
        }
        // Magic, defence and difficulty repeat the same two loops, each with its own fill colour.
        AgreementTextBuilder magicBuilder = new AgreementTextBuilder("");
        int magic = info.getMagic();
        for (int i = 0; i < magic; i++) {
            magicBuilder.flush(null);
            magicBuilder.text = "\u2588";
            magicBuilder.foregroundColor = 0xFFF59D00;
        }
        for (int i = 0; i < 10 - info.getMagic(); i++) {
            magicBuilder.flush(null);
            magicBuilder.text = "\u2588";
            magicBuilder.foregroundColor = 0xFF363C3C;
        }
        AgreementTextBuilder defenseBuilder = new AgreementTextBuilder("");
        int defense = info.getDefense();
        for (int i = 0; i < defense; i++) {
            defenseBuilder.flush(null);
            defenseBuilder.text = "\u2588";
            defenseBuilder.foregroundColor = 0xFF2C97DE;
        }
        for (int i = 0; i < 10 - info.getDefense(); i++) {
            defenseBuilder.flush(null);
            defenseBuilder.text = "\u2588";
            defenseBuilder.foregroundColor = 0xFF363C3C;
        }
        AgreementTextBuilder difficultyBuilder = new AgreementTextBuilder("");
        int difficulty = info.getDifficulty();
        for (int i = 0; i < difficulty; i++) {
            difficultyBuilder.flush(null);
            difficultyBuilder.text = "\u2588";
            difficultyBuilder.foregroundColor = 0xFF1ECA6B;
        }
        for (int i = 0; i < 10 - info.getDifficulty(); i++) {
            difficultyBuilder.flush(null);
            difficultyBuilder.text = "\u2588";
            difficultyBuilder.foregroundColor = 0xFF363C3C;
        }

        AgreementTextBuilder skillsBuilder = new AgreementTextBuilder("");
        List<LOLSkillBean> skills = info.getSkills();
        if (skills != null && skills.size() > 0) {
            for (LOLSkillBean skill : skills) {
                // Each skill contributes its name in bold, a line break, its description and then
                // a blank line, so consecutive skills are separated by an empty line.
                skillsBuilder.setText(skill.getName());
                skillsBuilder.bold = true;
                skillsBuilder.flush(null);
                skillsBuilder.text = "\n";
                skillsBuilder.setText(skill.getDescription());
                skillsBuilder.flush(null);
                skillsBuilder.text = "\n\n";
            }
        }

        String nickname = info.getNickname();
        // Main text, from top to bottom: the nickname and bold title at size 15, the alias in
        // parentheses, the role chips, and the four labelled rating bars (physical attack, magic
        // attack, defence, difficulty). After these come a bold size-13 background-story heading
        // with the short biography, and a bold size-13 skills heading with the skill list.
        AgreementTextBuilder builder = new AgreementTextBuilder(nickname);
        builder.setTextSize(context, 15);
        builder.flush(null);
        builder.text = " ";
        builder.setText(info.getTitle());
        builder.bold = true;
        builder.setTextSize(context, 15);
        builder.flush(null);
        builder.text = "(";
        builder.setText(info.getAlias());
        builder.flush(null);
        builder.text = ")";
        builder.flush(null);
        builder.text = " ";
        builder.setText(rolesBuilder.build());
        builder.flush(null);
        builder.text = "\n\n";
        builder.flush(null);
        builder.text = "物理攻击 ";
        builder.setText(attackBuilder.build());
        builder.flush(null);
        builder.text = "\n";
        builder.flush(null);
        builder.text = "魔法攻击 ";
        builder.setText(magicBuilder.build());
        builder.flush(null);
        builder.text = "\n";
        builder.flush(null);
        builder.text = "防御能力 ";
        builder.setText(defenseBuilder.build());
        builder.flush(null);
        builder.text = "\n";
        builder.flush(null);
        builder.text = "上手难度 ";
        builder.setText(difficultyBuilder.build());
        builder.flush(null);
        builder.text = "\n\n";
        builder.flush(null);
        builder.text = "背景故事";
        builder.bold = true;
        builder.setTextSize(context, 13);
        builder.flush(null);
        builder.text = "\n";
        builder.setText(info.getShortBiography());
        builder.flush(null);
        builder.text = "\n\n";
        builder.flush(null);
        builder.text = "技能介绍";
        builder.bold = true;
        builder.setTextSize(context, 13);
        builder.flush(null);
        builder.text = "\n";
        builder.setText(skillsBuilder.build());

        // Only stores the result; nothing is shown until initData sets it on the view.
        content = builder.build();
    }

    public void showSpellInfo(LOLSpellBean spell) {
        Logger.log("show spell info: name=" + spell.getName());
        // The spell name appears in bold at size 15, then a blank line, then the description
        // parsed from HTML so that its markup becomes spans.
        AgreementTextBuilder nameBuilder = new AgreementTextBuilder(spell.getName());
        nameBuilder.bold = true;
        nameBuilder.setTextSize(context, 15);
        nameBuilder.flush(null);
        nameBuilder.text = "\n\n";
        CharSequence descSpan = HtmlUtils.fromHtml(spell.getDescription());
        nameBuilder.flush(null);
        nameBuilder.text = descSpan;
        content = nameBuilder.build();
    }
}
