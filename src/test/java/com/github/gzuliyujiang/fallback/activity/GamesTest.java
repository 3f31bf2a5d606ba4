/*
 * Runs the game list, search, detail, download and install screens and the app update against
 * BackendServer, with AndroidHttp installed and a device that has mounted external storage, free
 * space reported through StatFs and permission to install packages. Helpers poll with await, which
 * idles the main looper in 50 ms steps, force a RecyclerView to lay out so a row's view holder
 * exists, open activities by intent, and walk the download confirm and settings round trip.
 * Downloads go through the app's FileDownloader; tests that must stop one on its way set
 * BackendServer.downloadBytesPerSecond low and set it back to 0 to let it finish. The tests at the
 * end check the edge rules: the last page of a rank list, an empty search, a stopped and resumed
 * download, and the XApk space and manifest checks.
 */
package com.github.gzuliyujiang.fallback.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.inf.IEntity;
import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.DownloadsAdapter;
import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;
import com.github.gzuliyujiang.fallback.dialog.AppUpdateDialog;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.fallback.dialog.SearchDialog;
import com.github.gzuliyujiang.fallback.fragment.DownloadsFragment;
import com.github.gzuliyujiang.fallback.fragment.GameAllFragment;
import com.github.gzuliyujiang.fallback.fragment.GameHomeFragment;
import com.github.gzuliyujiang.fallback.repository.beans.DownloadBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.basic.GalleryActivity;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.Leftovers;
import app.repository.FileDownloader;
import app.util.StorageDirs;
import stubs.device.AndroidHttp;
import stubs.server.BackendServer;

/**
 * The games and downloads flows and the app update against the backend stand-in, then the
 * rules they rest on. Aria keeps its records for the whole run, so each test downloads its own game.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    Application app;
    /**
     * Holds the controller of the last detail built by openDetail, so a test can drive that
     * activity's lifecycle, as the downloads manager test does.
     */
    ActivityController<GameDetailActivity> detailController;

    @Before
    public void setUp() throws Exception {
        System.setProperty("gamescube.backend", BackendServer.start());
        AndroidHttp.install();
        app = RuntimeEnvironment.getApplication();
        // The phone has a mounted card with free space, and the user allows this app to install packages.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1 << 20 (1048576) total, free and available blocks for the root path;
        // xapkNeedsSpaceAndAManifest sets free and available to 0 to trigger the space check, then
        // restores these values.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // FileProvider keeps the roots of the first test's app.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is reached by reflection and emptied, which makes
        // FileProvider read its roots again from this test's application.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // Leftovers.clear runs after the server stops; setUp writes the backend property again
        // before the next test.
        Leftovers.clear();
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        // Same 20-second wall-clock limit as waitFor, but it sleeps 10 ms and idles only the
        // main-looper tasks due within the next 50 ms of clock time, so delayed work advances in
        // small steps.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    View row(RecyclerView list, int position) {
        // Measuring and laying out at 4000 px square gives the list a size without a window so it
        // binds its rows; if the position still has no holder, findViewHolderForAdapterPosition
        // gives null and the itemView read throws.
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    GameAllActivity openAll(String keyword) {
        Intent intent = new Intent(app, GameAllActivity.class).putExtra("keyword", keyword);
        return Robolectric.buildActivity(GameAllActivity.class, intent).setup().get();
    }

    GameAllFragment rankPage(GameAllActivity all, int position) throws InterruptedException {
        all.pager.setCurrentItem(position, false);
        // ViewPager2 builds the tab's fragment lazily, so the first wait is for its view and the
        // second for the skeleton rows to be replaced or the list to be empty.
        await(() -> ((FragmentPager2Adapter) all.pager.getAdapter()).getFragment(position).getView() != null);
        GameAllFragment page = (GameAllFragment) ((FragmentPager2Adapter) all.pager.getAdapter()).getFragment(position);
        await(() -> page.adapter.getItemCount() == 0 || !page.adapter.items.get(0).isSkeleton());
        // the tab's own first load and the one its selection asks for: both answers are in
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only live AsyncTask threads are idled, since the two load answers arrive on them;
            // the main looper is idled last to apply their results.
            if (looper.getThread().isAlive() && looper.getThread().getName().startsWith("AsyncTask-")) {
                shadowOf(looper).idle();
            }
        }
        ShadowLooper.idleMainLooper();
        return page;
    }

    GameDetailActivity openDetail(String gameCode) throws InterruptedException {
        Intent intent = new Intent(app, GameDetailActivity.class).putExtra("gameCode", gameCode);
        detailController = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        GameDetailActivity detail = detailController.get();
        // gameDetail is set once the detail request has answered, so a non-null value marks the
        // screen as loaded.
        await(() -> detail.gameDetail != null);
        return detail;
    }

    /** Taps the detail's download button, grants in the dialog and comes back from the settings screen. */
    void download(GameDetailActivity detail) {
        detail.actionView.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // The permission dialog's OK starts an activity for result; handing that same intent back
        // with result code 0 and no data plays the user's return, and clearing the queue then
        // leaves only newer starts for later checks.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 0, null);
        shadowOf(app).clearNextStartedActivities();
    }

    DownloadsFragment downloadsPage(int position, String name) throws InterruptedException {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        activity.pager.setCurrentItem(position, false);
        // fragments is indexed by tab: the tests use 0 for running and 1 for finished downloads.
        DownloadsFragment page = (DownloadsFragment) activity.fragments.get(position);
        await(() -> position(page.adapter, name) >= 0);
        return page;
    }

    /**
     * Linear search by display name; -1 when no row matches, which the tests use to see that a row
     * has left a list.
     */
    int position(DownloadsAdapter adapter, String name) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((DownloadBean) adapter.items.get(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void gamePageListsHotGamesAndOpensDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 2, null)).setup().get();
        GameHomeFragment home = (GameHomeFragment) main.contentFragment.fragments.get(2);
        await(() -> home.hotAdapter != null && !home.hotAdapter.items.get(0).isSkeleton());
        // The hot list holds 10 games from BackendServer; the first row's name and the banner's
        // game code 10003 both come from that data.
        assertEquals(10, home.hotAdapter.getItemCount());
        assertEquals("王者荣耀", text(row(home.hotListView, 0), R.id.game_hot_item_name));
        assertEquals(View.VISIBLE, home.manweiBannerView.getVisibility());
        home.manweiBannerView.performClick();
        assertEquals("10003", shadowOf(app).getNextStartedActivity().getStringExtra("gameCode"));
        View action = row(home.hotListView, 1).findViewById(R.id.game_hot_item_action);
        assertEquals("加速", ((TextView) action).getText().toString());
        action.performClick(); // not installed, nothing downloaded: the detail
        assertEquals("10002", shadowOf(app).getNextStartedActivity().getStringExtra("gameCode"));
        Object before = home.hotAdapter.items.get(0);
        // onRefresh is called directly with the fragment's own layout; the wait compares the first
        // item by identity, so only a newly built list counts as a reload.
        home.onRefresh(home.refreshLayout); // pull to refresh loads the list again
        await(() -> home.hotAdapter.items.get(0) != before && home.hotAdapter.getItemCount() == 10);
    }

    @Test
    public void allGamesShowsRankTabs() throws Exception {
        GameAllActivity all = openAll("");
        assertEquals("全部游戏", all.titleBar.getTextView().getText().toString());
        assertEquals("王者荣耀", rankPage(all, 0).adapter.items.get(0).getAreaServiceName());
        row(all.typeList, 3).performClick(); // 欧美榜
        GameAllFragment west = rankPage(all, 3);
        // The tab at position 3 holds four games; its first row is checked by name and the type
        // adapter must mark that tab as checked.
        assertEquals(4, west.adapter.getItemCount());
        assertEquals("漫威：超级战争", text(row(west.rankList, 0), R.id.game_rank_item_name));
        assertTrue(all.typeAdapter.items.get(3).isChecked());
    }

    @Test
    public void searchFindsAGameAndKeepsTheKeyword() throws Exception {
        openAll("").searchButton.performClick();
        SearchDialog dialog = (SearchDialog) ShadowDialog.getLatestDialog();
        // Six hot keywords load after the dialog opens; the skeleton check stops the wait from
        // passing on placeholder rows.
        await(() -> dialog.hotAdapter.getItemCount() == 6 && !((KeywordItemBean) dialog.hotAdapter.items.get(0)).isSkeleton());
        dialog.keywordInput.setText("原神");
        // The search action both starts GameAllActivity, whose intent is taken at once, and
        // records the keyword in history, which the next wait checks.
        dialog.keywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(app).getNextStartedActivity();
        await(() -> dialog.historyAdapter.getItemCount() > 0 && "原神".equals(((KeywordItemBean) dialog.historyAdapter.items.get(0)).getName()));
        GameAllActivity results = Robolectric.buildActivity(GameAllActivity.class, intent).setup().get();
        assertEquals("搜索结果", results.titleBar.getTextView().getText().toString());
        GameAllFragment page = rankPage(results, 0);
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("10004", page.adapter.items.get(0).getGameCode());
    }

    @Test
    public void detailPlaysTheVideoShowsTheGameAndOpensScreenshots() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected Wi-Fi network makes the detail start its video by itself, which the
        // playerReady wait depends on.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        GameDetailActivity detail = openDetail("10001");
        await(() -> detail.playerReady); // autoplay on Wi-Fi
        assertEquals(View.INVISIBLE, detail.coverView.getVisibility());
        assertEquals(View.VISIBLE, detail.videoView.getVisibility());
        assertEquals("王者荣耀", detail.nameView.getText().toString());
        assertEquals(2, detail.tagsView.getAdapter().getItemCount());
        assertEquals("192.0KB", detail.sizeView.getText().toString());
        assertEquals("未下载", detail.statusView.getText().toString());
        assertEquals("一键下载", detail.actionView.getText().toString());
        assertEquals(4, detail.screenshotBanner.getAdapter().getRealCount());
        // The banner click handler is called directly with the second photo and index 1, which
        // must reach the gallery as its position extra.
        detail.OnBannerClick(detail.gameDetail.getPhotoList().get(1), 1);
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("position", -1));
        // the second picture is loaded into its page
        GalleryActivity pictures = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        // The previewer's first child is a ViewPager2 and that pager's first child its inner
        // RecyclerView, so row can lay out page 1 and hand back its ImageView.
        RecyclerView pages = (RecyclerView) ((ViewPager2) pictures.imagePreviewer.getChildAt(0)).getChildAt(0);
        await(() -> ((ImageView) row(pages, 1)).getDrawable() != null);
    }

    @Test
    public void downloadRunsToTheEnd() throws Exception {
        GameDetailActivity detail = openDetail("10002");
        download(detail);
        // Completion is judged by the status text; the file must then sit in the app's download
        // directory under the game code, larger than 200000 bytes.
        await(() -> "下载完成".equals(detail.statusView.getText().toString()));
        assertEquals("立即安装", detail.actionView.getText().toString());
        File file = new File(StorageDirs.getAppFilesDir(app, "download"), "10002.apk");
        assertEquals(file.getAbsolutePath(), detail.filePath);
        assertTrue(file.length() > 200000);
    }

    @Test
    public void downloadedXApkIsUnpackedAndInstalled() throws Exception {
        download(openDetail("10005"));
        // Tab 1 lists finished downloads; tapping the row starts XApkInstallActivity with the
        // archive path in xapk_path.
        DownloadsFragment done = downloadsPage(1, "Pokemon UNITE");
        row(done.downloadList, position(done.adapter, "Pokemon UNITE")).performClick();
        Intent unpack = shadowOf(app).getNextStartedActivity();
        File xapk = new File(unpack.getStringExtra("xapk_path"));
        XApkInstallActivity unpacking = Robolectric.buildActivity(XApkInstallActivity.class, unpack).setup().get();
        Intent[] installer = new Intent[1];
        // The assignment inside the lambda keeps the last intent read, and the wait repeats until
        // unpacking has started the installer.
        await(() -> (installer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertTrue(installer[0].getData().getPath().endsWith("/apk/jp.pokemon.pokemonunite.apk"));
        String obb = "Android/obb/jp.pokemon.pokemonunite/main.1.jp.pokemon.pokemonunite.obb";
        // The OBB must be unpacked below getInstallRoot at the Android/obb path of its package.
        assertTrue(new File(unpacking.getInstallRoot(), obb).exists());
        // 清空: the list empties once the downloader has removed the records, on the same tab
        ((DownloadsActivity) done.getActivity()).clearButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        await(() -> done.adapter.getItemCount() == 0);
    }

    @Test
    public void downloadsManagerPausesResumesDeletesAndInstalls() throws Exception {
        BackendServer.downloadBytesPerSecond = 16 * 1024; // a slow network: the download can be stopped on its way
        GameDetailActivity detail = openDetail("10006");
        download(detail);
        await(() -> detail.gameDetail.isRunning()); // a progress report: the task has started
        detailController.pause().stop().destroy(); // the user leaves the detail for the drawer's manager
        DownloadsFragment running = downloadsPage(0, "赛马娘");
        await(() -> ((DownloadBean) running.adapter.items.get(position(running.adapter, "赛马娘"))).isRunning());
        row(running.downloadList, position(running.adapter, "赛马娘")).findViewById(R.id.downloads_item_pause_or_resume).performClick();
        // The bean shows the pause at once, before the downloader has acted on it.
        DownloadBean task = (DownloadBean) running.adapter.items.get(position(running.adapter, "赛马娘"));
        assertTrue(!task.isRunning());
        // the downloader has stopped the task (a resume before that finds it still running)
        await(() -> FileDownloader.SingletonHolder.instance.receiver.load(task.getTaskId()).getTaskState() == IEntity.STATE_STOP);
        // tap the row as it is shown now
        row(running.downloadList, position(running.adapter, "赛马娘")).findViewById(R.id.downloads_item_pause_or_resume).performClick();
        // the row follows the downloader's progress reports, and leaves the list when the task is done
        int stopped = ((DownloadBean) running.adapter.items.get(position(running.adapter, "赛马娘"))).getPercent();
        // Progress is read from the row's ProgressBar, so the row must be rebound with newer
        // reports past the percent held when the task stopped.
        await(() -> ((ProgressBar) row(running.downloadList, position(running.adapter, "赛马娘")).findViewById(R.id.downloads_item_progress)).getProgress() > stopped);
        // 0 lets the rest of the transfer run, after which the running tab drops the row.
        BackendServer.downloadBytesPerSecond = 0;
        await(() -> position(running.adapter, "赛马娘") < 0);
        DownloadsFragment done = downloadsPage(1, "赛马娘");
        View completed = row(done.downloadList, position(done.adapter, "赛马娘"));
        // A finished APK that is not installed shows this state, and tapping its row starts the
        // package installer, checked by its MIME type.
        assertEquals("未安装", text(completed, R.id.downloads_item_installed));
        shadowOf(app).clearNextStartedActivities();
        completed.performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        completed.findViewById(R.id.downloads_item_delete).performClick();
        // The delete tap removes the row at once, so no wait is needed.
        assertEquals(-1, position(done.adapter, "赛马娘"));
    }

    @Test
    public void appUpdateDownloadsAndInstalls() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_app_update).performClick();
        // The update check answers from the server and shows its dialog later, hence the wait on
        // the dialog's type.
        await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", dialog.tipsTitle.getText().toString());
        dialog.actionButton.performClick();
        // The action button downloads the update, and the install button becomes visible once that
        // has finished.
        await(() -> dialog.installButton.getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        dialog.installButton.performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        // The update file is update.apk in a download directory, as the installer intent's path
        // shows.
        assertTrue(installer.getData().getPath().endsWith("/download/update.apk"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void rankListEndsAtAnEmptyPage() throws Exception {
        GameAllFragment hot = rankPage(openAll(""), 0);
        // The first page holds 10 games; one more load adds 2 for 12, and the next load brings
        // nothing, which sets the footer's no-more-data flag and leaves the count at 12.
        assertEquals(10, hot.adapter.getItemCount());
        hot.onLoadMore(hot.refreshLayout);
        await(() -> hot.adapter.getItemCount() == 12);
        hot.onLoadMore(hot.refreshLayout);
        // The flag is private to SmartRefreshLayout, so it is read by reflection; an access
        // failure becomes an AssertionError inside the wait.
        Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        await(() -> {
            try {
                return noMore.getBoolean(hot.refreshLayout);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(12, hot.adapter.getItemCount());
    }

    @Test
    public void searchWithoutResultsShowsEmpty() throws Exception {
        // A keyword that matches nothing gives an empty list and the status layout's empty message
        // instead of rows.
        GameAllFragment page = rankPage(openAll("不存在的游戏"), 0);
        assertEquals(0, page.adapter.getItemCount());
        assertEquals("没有找到相关游戏", page.statusLayout.getTextView().getText().toString());
    }

    @Test
    public void downloadStopsAndResumes() throws Exception {
        BackendServer.downloadBytesPerSecond = 16 * 1024; // a slow network: the download can be stopped on its way
        GameDetailActivity detail = openDetail("10009");
        download(detail);
        // a progress report: the task has started (a stop before that is followed by its late start)
        await(() -> detail.gameDetail.isRunning());
        // Tapping the action while the task runs asks to confirm the stop; once stopped, the label
        // changes to the resume text.
        detail.actionView.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        await(() -> "继续下载".equals(detail.actionView.getText().toString()));
        BackendServer.downloadBytesPerSecond = 0;
        // Resuming goes through the same helper as the first start, so the confirm dialog and the
        // settings round trip repeat.
        download(detail);
        await(() -> "下载完成".equals(detail.statusView.getText().toString()));
    }

    /**
     * Opens the install screen for an XApk and waits for a new ModalDialog, compared with the one
     * shown before so an older dialog cannot satisfy the wait; the message must contain the
     * expected text.
     */
    void install(File xapk, String expected) throws Exception {
        Intent intent = new Intent(app, XApkInstallActivity.class).putExtra("xapk_path", xapk.getAbsolutePath());
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(XApkInstallActivity.class, intent).setup();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ModalDialog);
        String message = ((ModalDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString();
        assertTrue(message, message.contains(expected));
    }

    @Test
    public void xapkNeedsSpaceAndAManifest() throws Exception {
        File xapk = new File(app.getFilesDir(), "game.xapk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xapk))) {
            zip.putNextEntry(new ZipEntry("game.apk"));
            // This archive holds only an APK of 1024 zero bytes, with no manifest.json.
            zip.write(new byte[1024]);
        }
        // Zero free and available blocks make the space check fail first; with space restored, the
        // same file fails on the next check instead.
        ShadowStatFs.registerStats("/", 1 << 20, 0, 0);
        install(xapk, "Storage space not enough");
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        install(xapk, "FileHeader is null");
        // split APKs only, no OBB: the manifest has no expansions and the APK is installed
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xapk))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"name\":\"Game\",\"split_apks\":[{\"file\":\"game.apk\",\"id\":\"base\"}]}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("game.apk"));
            zip.write(new byte[1024]);
        }
        shadowOf(app).clearNextStartedActivities();
        // This run must reach the installer, so the queue was cleared just before and the wait
        // reads the first new start.
        Robolectric.buildActivity(XApkInstallActivity.class, new Intent(app, XApkInstallActivity.class).putExtra("xapk_path", xapk.getAbsolutePath())).setup();
        Intent[] installer = new Intent[1];
        await(() -> (installer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(installer[0].getData().getPath().endsWith("/apk/game.apk"));
    }
}
