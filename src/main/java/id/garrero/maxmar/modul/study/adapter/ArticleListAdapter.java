/*
 * Binds article responses to rows showing an image, the title, the HTML description and the
 * formatted creation time. Tapping a row opens DetailArticleActivity with the article serialised
 * by Gson under "articleResponse". The edit button opens AddArticleActivity with the JSON under
 * "json" and isEditData set to true, which are the extras AddArticleActivity.initData reads. The
 * delete button hands the article and the StudyPresenter to ArticleDeleteDialog. updateData swaps
 * the whole list and rebinds every row.
 */
package id.garrero.maxmar.modul.study.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.ArticleDeleteDialog;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.study.StudyPresenter;
import id.garrero.maxmar.modul.study.add.AddArticleActivity;
import id.garrero.maxmar.modul.study.detail.DetailArticleActivity;

import java.util.List;

/**
 * Lists articles; the edit and delete buttons are made visible for items whose getShown() is
 * true and hidden for the others.
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> {

    private int row_index = -1;
    private List<ArticleResponse> articleResponseList;
    private Dialog dialog;
    private Context context;
    /**
     * In the shown code this is used only to pass on to ArticleDeleteDialog.
     */
    private StudyPresenter presenter;

    public ArticleListAdapter(List<ArticleResponse> articleResponseList, Context context, StudyPresenter presenter) {
        this.articleResponseList = articleResponseList;
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ArticleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_today_article, parent, false);
        return new ArticleListAdapter.ViewHolder(v);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final ArticleListAdapter.ViewHolder holder, int position) {
        try{
            ArticleResponse articleResponse = articleResponseList.get(position);
            // The pattern describes the shape of the incoming createdAt text;
            // MethodUtil.formatDateForDataList decides the displayed format.
            String dateTime = MethodUtil.formatDateForDataList(
                    "yyyy-MM-dd'T'HH:mm:ss", articleResponse.getCreatedAt());
            // A null image becomes an empty path, so the request uses the bare base address. Glide
            // shows the placeholder while loading and the error drawable if loading fails.
            String imagePath = articleResponse.getImage() != null ? articleResponse.getImage() : "";
            String imageUrl = "";
            try {
                imageUrl = "https://core-v2.example" + imagePath;
            } catch (Exception e){
                imageUrl = "";
            }
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.penyakit_udang)
                            .error(R.drawable.penyakit_udang))
                    .into(holder.img_article);

            holder.tv_title.setText(articleResponse.getJudul());
            // Html.FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices use the
            // one-argument fromHtml.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tv_desc.setText(Html.fromHtml(articleResponse.getDeskripsi(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tv_desc.setText(Html.fromHtml(articleResponse.getDeskripsi()));
            }
            holder.tv_date.setText(dateTime);

            holder.rowItem.setOnClickListener(v -> {
                Intent intent = new Intent(context, DetailArticleActivity.class);
                // Passing the article as a JSON string lets the detail screen rebuild it with Gson
                // without the type having to be Parcelable.
                intent.putExtra("articleResponse", new Gson().toJson(articleResponse));
                context.startActivity(intent);
            });

            // Visibility is set in both branches because a recycled holder keeps the state of the
            // article it showed before.
            if(articleResponse.getShown()) {
                holder.btnUpdate.setVisibility(View.VISIBLE);
                holder.btnDelete.setVisibility(View.VISIBLE);

                holder.btnUpdate.setOnClickListener(v -> {
                    Intent intent = new Intent(context, AddArticleActivity.class);
                    // isEditData makes AddArticleActivity parse this JSON and call updateArticle
                    // instead of createArticle on save.
                    intent.putExtra("json", new Gson().toJson(articleResponse));
                    intent.putExtra("isEditData", true);
                    context.startActivity(intent);
                });

                holder.btnDelete.setOnClickListener(v -> {
                    ArticleDeleteDialog.show(articleResponse, presenter, context);
                });
            } else {
                holder.btnUpdate.setVisibility(View.GONE);
                holder.btnDelete.setVisibility(View.GONE);
            }
        } catch (Exception e){
            // On any failure, text, listeners and buttons are reset so that a recycled holder
            // neither shows nor acts on a previous article.
            e.printStackTrace();
            holder.tv_title.setText("");
            holder.tv_desc.setText("");
            holder.tv_date.setText("");
            holder.rowItem.setOnClickListener(null);
            holder.btnUpdate.setOnClickListener(null);
            holder.btnDelete.setOnClickListener(null);
            holder.btnUpdate.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the caller's list reference as is and rebinds every row. Later changes to that list
     * show up on the next bind.
     */
    public void updateData(List<ArticleResponse> articleResponses) {
        this.articleResponseList = articleResponses;
        notifyDataSetChanged(); // Notify the adapter about the data change
    }

    @Override
    public int getItemCount() {
        return articleResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category_name, tv_title, tv_desc, tv_date;
        FrameLayout btnUpdate, btnDelete;
        ImageView img_article;
        LinearLayout rowItem;

        ViewHolder(View v) {
            super(v);
            tv_category_name = v.findViewById(R.id.tv_category_name);
            tv_title = v.findViewById(R.id.tv_title);
            tv_desc = v.findViewById(R.id.tv_desc);
            tv_date = v.findViewById(R.id.tv_date);
            btnUpdate = v.findViewById(R.id.btnUpdate);
            btnDelete = v.findViewById(R.id.btnDelete);
            img_article = v.findViewById(R.id.img_article);
            rowItem = v.findViewById(R.id.rowItem);
        }
    }

}
