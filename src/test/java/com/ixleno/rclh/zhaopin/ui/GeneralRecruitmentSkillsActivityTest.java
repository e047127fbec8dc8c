/*
 * Exercises the skill picker of a general posting against the test server's store. The job
 * function is chosen first through JobSelectionActivity, and the skill grid then loads that
 * function's skills. The first test adds an own skill through the manual dialog, then checks the
 * three-skill minimum and the result handed back. The second opens the grid as the highlights step
 * does. It checks that ticks still take effect after a save has already started the description
 * screen.
 */
package com.ixleno.rclh.zhaopin.ui;

import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.pickJob;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.text;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.recruit.bean.Description;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeneralRecruitmentSkillsActivityTest extends AppTest {

    @Test
    public void ownSkillJoinsTheFunctionsSkillsAndThreeMustBeTicked() {
        Store.Row account = signIn();
        // the home page keeps the HR's id; the job picker of the details screen keeps the function
        SharedPre.setString("enterPerId", "hr" + account.str("humanId"));
        Intent select = new Intent(RuntimeEnvironment.getApplication(), JobSelectionActivity.class).putExtra("zhaopoindetails", "zhaopoindetails");
        pickJob(Robolectric.buildActivity(JobSelectionActivity.class, select).setup().get());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralRecruitmentSkillsActivity.class).putExtra("skillurgent", "skillurgent");
        GeneralRecruitmentSkillsActivity skills = Robolectric.buildActivity(GeneralRecruitmentSkillsActivity.class, intent).setup().get();
        assertEquals("普通招聘", text(skills, R.id.title_biaoti));
        GridView grid = skills.findViewById(R.id.gridview);
        // The function's stored skills come to three. Waiting for that count ensures the load has
        // finished before the add dialog is used.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        settle(600);
        skills.findViewById(R.id.manual_addition).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        EditText name = add.findViewById(R.id.add_manual);
        name.setText("K");
        // A one-character name is refused with a toast, and nothing is stored.
        add.findViewById(R.id.gznxxuanze_add).performClick();
        assertEquals("技能名称不能是一个字", ShadowToast.getTextOfLatestToast());
        name.setText("Kotlin协程");
        add.findViewById(R.id.gznxxuanze_add).performClick();
        // The accepted name is stored on the server and joins the grid as a fourth tile.
        waitFor(() -> grid.getAdapter().getCount() == 4);
        Store.Row own = server.store.find("skills", "name", "Kotlin协程");
        // An own skill is stored with type 1, under the function picked earlier (111), and with
        // the signed-in account's humanId.
        assertEquals("1", own.str("type"));
        assertEquals("111", own.str("functionId"));
        assertEquals(account.str("humanId"), own.str("humanId"));

        // tick toggles the given positions. Two ticks fall below the minimum, so the save is
        // refused and the screen stays open.
        tick(grid, 0, 3);
        settle(600);
        skills.findViewById(R.id.jbxxbjineng).performClick();
        assertEquals("请至少勾选3项技能", ShadowToast.getTextOfLatestToast());
        assertFalse(skills.isFinishing());
        tick(grid, 1);
        settle(600);
        skills.findViewById(R.id.jbxxbjineng).performClick();
        assertTrue(skills.isFinishing());
        // With three ticks the screen finishes with result code 1006. It hands back the chosen
        // skills as a JSON string under resultcc, with the own skill marked skillType 1.
        assertEquals(1006, shadowOf(skills).getResultCode());
        String chosen = shadowOf(skills).getResultIntent().getStringExtra("resultcc");
        assertTrue(chosen, chosen.contains("\"name\":\"Kotlin协程\",\"skillType\":\"1\""));
        assertFalse(chosen, chosen.contains("微服务"));
    }

    @Test
    public void theGridStillTicksEverySkillAfterASaveThatMovesOnToTheDescription() {
        Store.Row account = signIn();
        SharedPre.setString("enterPerId", "hr" + account.str("humanId"));
        Intent select = new Intent(RuntimeEnvironment.getApplication(), JobSelectionActivity.class).putExtra("zhaopoindetails", "zhaopoindetails");
        pickJob(Robolectric.buildActivity(JobSelectionActivity.class, select).setup().get());
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("name", "Redis");
        values.put("functionId", "111");
        values.put("type", "0");
        // An extra skill for the same function gives the grid four tiles. skillId is set on the
        // row after the insert.
        server.store.insert("skills", values).put("skillId", "5109");

        // as the highlights step of a general posting opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralRecruitmentSkillsActivity.class)
                .putExtra("zhaopin11", "").putExtra("ThreeEmploymentStyle", "normalJob").putExtra("description", new Description());
        GeneralRecruitmentSkillsActivity skills = Robolectric.buildActivity(GeneralRecruitmentSkillsActivity.class, intent).setup().get();
        GridView grid = skills.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // Three ticks meet the minimum, so saving moves on to
        // JobDescriptionGeneralRecruitmentActivity instead of finishing.
        tick(grid, 0, 1, 2);
        settle(600);
        skills.findViewById(R.id.jbxxbjineng).performClick();
        assertEquals(JobDescriptionGeneralRecruitmentActivity.class.getName(), shadowOf(skills).getNextStartedActivity().getComponent().getClassName());

        // back on the grid, the fourth skill is ticked and the first one let go
        tick(grid, 3, 0);
        settle(600);
        skills.findViewById(R.id.jbxxbjineng).performClick();
        // getNextStartedActivity removes what it returns, so this is the second description
        // intent. Its resultcc must hold the newly ticked Redis and not Spring.
        String chosen = ((Description) shadowOf(skills).getNextStartedActivity().getSerializableExtra("description")).getMyResultcc();
        assertTrue(chosen, chosen.contains("Redis"));
        assertFalse(chosen, chosen.contains("Spring"));
    }
}
