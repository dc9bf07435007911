/*
 * Shows a list of articles with a category strip, pull-to-refresh and a local title search, and
 * opens a screen for adding an article. onViewCreated binds the views, builds a StudyPresenter
 * with this fragment acting as both CommonInterface and StudyView, and requests articles and
 * categories; results come back through onSuccessRequest and onSuccessCategoryRequest. catId holds
 * the selected category and decides, on resume, after a category tap and after a delete, whether
 * the full list or one category's list is fetched. The search filters the last loaded list in
 * memory without any request.
 */
package id.garrero.maxmar.modul.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.study.adapter.ArticleCategoryAdapter;
import id.garrero.maxmar.modul.study.adapter.ArticleListAdapter;
import id.garrero.maxmar.modul.study.add.AddArticleActivity;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends Fragment implements ArticleCategoryAdapter.CategoryInterface, CommonInterface, StudyView {

    private StudyPresenter presenter;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_category)
    RecyclerView rv_category;

    @BindView(R.id.rv_article)
    RecyclerView rv_article;

    /**
     * Paging counters; onSuccessDeleteRequest resets page to 1 and isLoadNextPage to false.
     */
    private Integer perPage = 10;
    private Integer page = 1;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    private boolean isLoadNextPage = false;

    private ArticleListAdapter articleListAdapter;

    /**
     * Last list delivered by the presenter; the search filter reads from it.
     */
    private List<ArticleResponse> articleResponseList = new ArrayList<>();

    /**
     * 0 means no category filter, matching the "All" entry the presenter puts first in the
     * category list.
     */
    private int catId;
    private ArticleCategoryAdapter.CategoryInterface categoryInterface;

    // add new Article
    @OnClick(R.id.btnAdd)
    void onClickAdd(){
        // The transition is set after startActivity so it applies to this launch.
        Intent in = new Intent(requireActivity(), AddArticleActivity.class);
        startActivity(in);
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used; it fills the @BindView fields and wires btnAdd
        // through StudyFragment_ViewBinding.
        ButterKnife.bind(this, view);

        // Handed to the category adapter so taps on a category reach onClickCategoryItem.
        categoryInterface = this;

        // The presenter constructor calls getService, which needs requireActivity, so this can
        // only run once the fragment is attached.
        presenter = new StudyPresenter(this, this);
        // onResume runs after this and fetches the list again for the current catId.
        presenter.getListArticle();
        presenter.getListCategory();

        swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once; each presenter request turns it back on through
            // showProgressLoading.
            swipeRefresh.setRefreshing(false);

            // Pull-to-refresh always reloads the unfiltered list and the categories, and clears
            // catId so later reloads stay unfiltered too.
            catId = 0;
            presenter.getListArticle();
            presenter.getListCategory();

        });

        initSearch();
    }

    private void initSearch() {

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For a non-empty query, titles from getJudul are matched as case-insensitive
                // substrings; for example "Care" matches "Skin care tips". articleResponseList
                // itself is left unchanged, so clearing the query shows everything again.
                if (et_search.getText().toString().length() > 0) {
                    List<ArticleResponse> newArticleResponses = new ArrayList<>();

                    for (ArticleResponse articleResponse : articleResponseList) {
                        if (articleResponse.getJudul().toLowerCase().contains(et_search.getText().toString().toLowerCase()))
                            newArticleResponses.add(articleResponse);
                    }

                    // The adapter stays null until the first list arrives.
                    if (articleListAdapter != null)
                        articleListAdapter.updateData(newArticleResponses);
                } else {
                    // An empty query puts a fresh adapter over the full list back on rv_article.
                    articleListAdapter = new ArticleListAdapter(articleResponseList, requireActivity(), presenter);
                    rv_article.setAdapter(articleListAdapter);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed; other actions return false so their default
            // handling goes on.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while it is bound to a text field, using the window token of the
        // focused view.
        if (inputManager.isAcceptingText()) {
            inputManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The swipe-to-refresh spinner serves as the progress indicator for every presenter request.
     */
    @Override
    public void showProgressLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgresLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public NetworkService getService() {
        // Called once, by the StudyPresenter constructor, to build its interactor.
        return NetworkManager.getInstance(requireActivity()) ;
    }

    @Override
    public void onFailureRequest(String response) {
        MethodUtil.showCustomToast(requireActivity(), response, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<ArticleResponse> articleResponseList) {
        // The empty-state text is visible only when the delivered list has no items.
        if (articleResponseList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

        // Flags, via setShown, each article whose creator id equals the logged-in user's id before
        // the adapter sees it.
        for (ArticleResponse articleResponse : articleResponseList) {
            articleResponse.setShown(articleResponse.getCreatedBy().equals(PreferenceManager.getUser().getId()));
        }

        // Every load replaces both the stored list and the adapter, so an active search text is
        // not reapplied to the new list.
        this.articleResponseList = articleResponseList;
        articleListAdapter = new ArticleListAdapter(articleResponseList, requireActivity(), presenter) ;
        rv_article.setAdapter(articleListAdapter);
    }

    @Override
    public void onSuccessCategoryRequest(List<SettingsByCategoryResponse> body) {
        // The list already holds the presenter's "All" entry with id 0, which leads to catId 0
        // when tapped.
        ArticleCategoryAdapter categoryAdapter = new ArticleCategoryAdapter(body, requireActivity(), categoryInterface) ;
        rv_category.setAdapter(categoryAdapter);
    }

    @Override
    public void onSuccessDeleteRequest() {
        MethodUtil.showCustomToast(requireActivity(), "Data successfully deleted.", R.drawable.checklist) ;

        // After the delete the list reloads with the same filter it was showing, so the removed
        // item drops out.
        articleResponseList.clear();
        page = 1;
        isLoadNextPage = false;

        if(catId == 0){
            presenter.getListArticle();
        } else {
            presenter.getListArticleByCategory(catId);
        }
    }

    @Override
    public void onClickCategoryItem(int catId) {
        // Kept so that onResume and delete reloads repeat this selection; id 0 uses the unfiltered
        // endpoint, any other id the by-category one.
        this.catId = catId;
        if(catId == 0){
            presenter.getListArticle();
        } else {
            presenter.getListArticleByCategory(catId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after coming back from AddArticleActivity, so a newly
        // added article shows up.
        if(catId == 0){
            presenter.getListArticle();
        } else {
            presenter.getListArticleByCategory(catId);
        }

    }
}
