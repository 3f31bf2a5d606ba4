// Stand-in for GSYVideoPlayer's ExoPlayer 2 player manager (tv.danmaku.ijk.media.exo2, not
// served): only named as the player kind chosen with PlayerFactory.setPlayManager; nothing decodes.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
