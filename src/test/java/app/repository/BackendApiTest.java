/*
 * Exercises BaseRepository.executeRequest and checkResponse against a BackendServer that is
 * started before and stopped after each test, with its address published through the
 * gamescube.backend system property. One test logs in by password and then reads the user detail
 * with that session; the other asks for the packet list with no session and expects checkResponse
 * to fail with code 401.
 */
package app.repository;

import static com.github.gzuliyujiang.fallback.account.AccountTestBase.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.github.gzuliyujiang.fallback.repository.backend.UserDetailApi;
import com.github.gzuliyujiang.fallback.repository.backend.UserPacketApi;
import com.github.gzuliyujiang.fallback.repository.beans.PacketListBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserDetailBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import json.JsonParser;
import stubs.server.BackendServer;

/**
 * The app's own request path (BaseApi -> BaseRepository -> HttpManager) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    @Before
    public void startBackend() throws Exception {
        // a fresh server per test: no session outlives its test
        System.setProperty("gamescube.backend", BackendServer.start());
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        // Clearing the property after the stop keeps a later test from reaching a server that no
        // longer runs.
        System.clearProperty("gamescube.backend");
    }

    @Test
    public void passwordLoginThenAuthorisedCall() throws Exception {
        login("13800000001", "gamescube01");
        assertFalse(UserSession.getToken2().isEmpty());
        UserDetailBean detail = JsonParser.getInstance().fromJson(BaseRepository.executeRequest(new UserDetailApi()), UserDetailBean.class);
        // checkResponse is the step that throws for a refused call, as the 401 test shows, so
        // reaching the phone assertion means the authorised call was accepted.
        BaseRepository.checkResponse(detail);
        assertEquals("13800000001", detail.getData().getPhone());
    }

    @Test
    public void callWithoutSessionIsRefused() throws Exception {
        String json = BaseRepository.executeRequest(new UserPacketApi());
        try {
            BaseRepository.checkResponse(JsonParser.getInstance().fromJson(json, PacketListBean.class));
            fail("401 expected");
        } catch (RepositoryException e) {
            assertEquals(401, e.getCode());
        }
    }

}
