/*
 * Fetches a page of articles from the backend and parses the body directly into a list of beans.
 * getArticles is the fixed-type shortcut into fetchArticles. Both block on the network.
 */
package app.repository;

import androidx.annotation.WorkerThread;

import com.github.gzuliyujiang.fallback.repository.annotation.ArticleType;
import com.github.gzuliyujiang.fallback.repository.backend.ArticleListApi;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;

import java.util.List;

import json.JsonParser;
import com.google.gson.reflect.TypeToken;

public class ArticleRepository extends BaseRepository {

    @WorkerThread
    public static List<ArticleItemBean> getArticles(int pageFrom, int limit) throws RepositoryException {
        return fetchArticles(ArticleType.ActivityCenter, pageFrom, limit);
    }

    /**
     * The body is not passed through checkResponse. The replace works on the raw JSON text: the
     * Java literal is the four characters backslash, r, backslash, n. An escaped line break inside
     * a string value, as in "a\r\nb", therefore becomes "ab" before parsing.
     */
    @WorkerThread
    public static List<ArticleItemBean> fetchArticles(int typeId, int pageFrom, int limit) throws RepositoryException {
        ArticleListApi request = new ArticleListApi();
        request.setPageFrom(pageFrom);
        request.setLimit(limit);
        request.setTypeId(typeId);
        String json = executeRequest(request);
        return JsonParser.getInstance().fromJson(json.replace("\\r\\n", ""), new TypeToken<List<ArticleItemBean>>() {
        }.getType());
    }

}
