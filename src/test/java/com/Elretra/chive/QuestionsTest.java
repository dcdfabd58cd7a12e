/*
 * Robolectric tests of the interview questions: the list from the menu, the answer screen a
 * question opens, the bookmark toggle on a row, and that every index gives a distinct, non-empty
 * answer. Answers are read from the answer screen's text view, launched straight with an "index"
 * extra.
 */
package com.Elretra.chive;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Elretra.chive.activities.InterviewQuestAnswer;
import com.Elretra.chive.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    @Test
    public void aQuestionOpensWithItsAnswerAndItsToggleStoresTheBookmark() {
        MainActivity main = startMain();
        RecyclerView list = select(main, R.id.MenuInterviewQuestions).getView().findViewById(R.id.Interview_questions_RV);
        // The list has one row per entry in Constants.InterviewQuestions.
        assertEquals(Constants.InterviewQuestions.size(), layout(list).getAdapter().getItemCount());

        // Row 10 opens as "11.", so the shown number is the index plus one.
        click(row(list, 10), R.id.programs_item_title);
        View answer = launch(InterviewQuestAnswer.class, nextStarted(main)).getWindow().getDecorView();
        assertEquals("11. What is indirection?", text(answer, R.id.QuestionTV));
        assertTrue(text(answer, R.id.QuestAnswerTV).startsWith("Indirection is reaching a value through a pointer"));

        // The stored bookmark is the row position, and a second press removes it without any
        // confirmation.
        click(row(list, 3), R.id.programs_item_bookmark);
        assertEquals("3", Helper.getBookmarkedQuestionsList(app()));
        click(row(list, 3), R.id.programs_item_bookmark);
        assertEquals("", Helper.getBookmarkedQuestionsList(app()));
    }

    @Test
    public void everyQuestionHasItsOwnAnswerBetweenTheMarkers() {
        // The marker of 1 is contained in those of 10 to 19, so a wrong order would give one
        // answer to two questions.
        Set<String> answers = new HashSet<>();
        for (int index = 0; index < Constants.InterviewQuestions.size(); index++) {
            Intent intent = new Intent(app(), InterviewQuestAnswer.class).putExtra("index", index);
            String answer = text(launch(InterviewQuestAnswer.class, intent).getWindow().getDecorView(), R.id.QuestAnswerTV);
            // A blank answer, or one containing "C Hive", fails; adding to the set catches an
            // answer that repeats another.
            assertFalse("answer " + index, answer.trim().isEmpty() || answer.contains("C Hive"));
            assertTrue("answer " + index + " repeats another", answers.add(answer));
        }
        Intent first = new Intent(app(), InterviewQuestAnswer.class).putExtra("index", 1);
        assertTrue(text(launch(InterviewQuestAnswer.class, first).getWindow().getDecorView(), R.id.QuestAnswerTV)
                .startsWith("C is the successor of the language B"));
    }
}
