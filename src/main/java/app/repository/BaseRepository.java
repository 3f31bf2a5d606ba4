/*
 * Shared helpers for the repositories. executeRequest runs a request through the shared HTTP
 * manager and returns the body as UTF-8 text. checkResponse turns a non-OK result code into an
 * exception.
 */
package app.repository;

import com.github.gzuliyujiang.fallback.repository.annotation.ApiResultCode;
import com.github.gzuliyujiang.fallback.repository.beans.ResponseBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.gzuliyujiang.http.HttpManager;
import com.github.gzuliyujiang.http.RequestApi;
import com.github.gzuliyujiang.http.ResponseResult;

import java.nio.charset.StandardCharsets;

public class BaseRepository {

    /**
     * Throws with the bean's own code and message, so callers receive the server's error text.
     */
    public static void checkResponse(ResponseBean bean) throws RepositoryException {
        if (bean.getCode() != ApiResultCode.OK) {
            throw new RepositoryException(bean.getCode(), bean.getMsg());
        }
    }

    public static String executeRequest(RequestApi request) throws RepositoryException {
        // Every Throwable is caught and wrapped, including the exception thrown for an
        // unsuccessful response, so callers only ever get RepositoryException.
        try {
            ResponseResult response = HttpManager.getInstance().execute(request);
            if (!response.isSuccessful()) {
                throw new RepositoryException(response.getCause());
            }
            return new String(response.getBody(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            throw new RepositoryException(e);
        }
    }

}
