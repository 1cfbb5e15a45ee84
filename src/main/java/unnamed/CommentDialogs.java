/*
 * Builds both alert dialogs on the controller's activity during construction, each wired to click
 * listeners that receive this object, and shows them by posting a task through runOnUiThread, so
 * the show methods may be called from any thread. CommentsController.dialogsFor makes a new
 * instance per call, so each click builds fresh dialogs for targetId.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * The two dialogs of a comment: report it (dialog), or submit it for review (secondDialog). Each
 * is shown through the mod's OG.ShowDialog.
 */
public final class CommentDialogs {
  final CommentsController controller;
  final String targetId;
  final Dialog dialog;
  final Dialog secondDialog;

  CommentDialogs(CommentsController controller, String targetId) {
    this.controller = controller;
    this.targetId = targetId;
    this.dialog = new AlertDialog.Builder(controller.activity).setMessage(R.string.comment_report_prompt)
        .setPositiveButton(R.string.comment_report, new ReportClickListener(this))
        .setNegativeButton(android.R.string.cancel, new CancelClickListener(this)).create();
    this.secondDialog = new AlertDialog.Builder(controller.activity).setMessage(R.string.comment_submit_prompt)
        .setPositiveButton(R.string.comment_submit, new SubmitClickListener(this))
        .setNegativeButton(android.R.string.cancel, new DismissClickListener(this)).create();
  }

  void showReport() {
    controller.activity.runOnUiThread(new ShowDialogTask(this));
  }

  void showSubmit() {
    controller.activity.runOnUiThread(new ShowSecondDialogTask(this));
  }
}
