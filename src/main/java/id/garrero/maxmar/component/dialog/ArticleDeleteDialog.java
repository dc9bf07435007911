/*
 * Asks the user to confirm deleting an article. Only the "Yes" button reaches the presenter,
 * passing the article's id. "No" passes a null listener, so tapping it just closes the dialog.
 */
package id.garrero.maxmar.component.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.modul.study.StudyPresenter;

public class ArticleDeleteDialog {

    public static void show(ArticleResponse item, StudyPresenter presenter, Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Confirmation")
                .setMessage("Are you sure you want to delete this data?")
                .setPositiveButton("Yes", (dialogInterface, i) -> presenter.deleteArticle(item.getId()))
                .setNegativeButton("No", null)
                .show();
    }
}
