package id.garrero.maxmar.component.network.response.study;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of content/datalist; the articles sit under "data".
 */
public class ArticleResponseDatalist {

    @SerializedName("data")
    @Expose
    private List<ArticleResponse> data;

    public List<ArticleResponse> getData() {
        return data;
    }
}
