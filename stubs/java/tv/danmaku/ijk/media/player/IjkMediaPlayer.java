// Stand-in for ijkplayer's (tv.danmaku.ijk.media.player, native, not served) IjkMediaPlayer: only the
// statistics getters the project reads. There is no native engine behind it, so nothing is decoded
// or buffered and every counter reads as its starting value (no decoder chosen, zero rates/bytes).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int FFP_PROPV_DECODER_UNKNOWN = 0;

    private int videoDecoder = FFP_PROPV_DECODER_UNKNOWN;
    private float videoOutputFramesPerSecond;
    private float videoDecodeFramesPerSecond;
    private long videoCachedDuration;
    private long audioCachedDuration;
    private long videoCachedBytes;
    private long audioCachedBytes;
    private long tcpSpeed;
    private long bitRate;
    private long seekLoadDuration;

    public IjkMediaPlayer() {
    }

    public int getVideoDecoder() { return videoDecoder; }
    public float getVideoOutputFramesPerSecond() { return videoOutputFramesPerSecond; }
    public float getVideoDecodeFramesPerSecond() { return videoDecodeFramesPerSecond; }
    public long getVideoCachedDuration() { return videoCachedDuration; }
    public long getAudioCachedDuration() { return audioCachedDuration; }
    public long getVideoCachedBytes() { return videoCachedBytes; }
    public long getAudioCachedBytes() { return audioCachedBytes; }
    public long getTcpSpeed() { return tcpSpeed; }
    public long getBitRate() { return bitRate; }
    public long getSeekLoadDuration() { return seekLoadDuration; }
}
