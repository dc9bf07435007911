package id.garrero.maxmar.modul.study.add;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;

import id.garrero.maxmar.R;

/**
 * Rich-text editor for an article's content. Started by AddArticleActivity with the current HTML
 * under "content"; the save button returns the edited HTML under "data" with RESULT_OK.
 */
public class EditorActivity extends AppCompatActivity {

    @BindView(R.id.arEditText)
    AREditText arEditor;
    @BindView(R.id.areToolbar)
    IARE_Toolbar mToolbar;

    @OnClick(R.id.btnSave)
    void onClickSave() {
        Intent data = new Intent();
        data.putExtra("data", arEditor.getHtml());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);

        // The toolbar's style buttons act on the editor's selected text.
        arEditor.setToolbar(mToolbar);

        if (getIntent().getBooleanExtra("isEditData", false)) {
            arEditor.fromHtml(getIntent().getStringExtra("content"));
        }
    }
}
