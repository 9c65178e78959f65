/*
 * Scores a tapped quiz answer against the activity's correct button id, toasts the result with the
 * running score, then advances to the next question.
 */
package com.quanofen.animal.generic;

import android.view.View;

final class AnswerClickListener implements View.OnClickListener {
	
	private QuizzAnimal quizActivity;
	
	AnswerClickListener(final QuizzAnimal activity) {
		this.quizActivity = activity;
	}
	
	public final void onClick(final View view) {
		if (view.getId() == quizActivity.correctButtonId) {
			quizActivity.score++;
			quizActivity.toast.setText("     YES !\nScore : " + quizActivity.score);
			quizActivity.toast.show();
		} else {
			quizActivity.toast.setText("     NO !\nScore : " + quizActivity.score);
			quizActivity.toast.show();
		}
		quizActivity.position++;
		// Once the last question is answered, the score dialog appears and the questions are
		// reshuffled before the next one is shown.
		if (quizActivity.position == quizActivity.questionCount) {
			quizActivity.showScoreDialog();
			quizActivity.shuffleQuestions();
		}
		quizActivity.showQuestion();
	}
}
