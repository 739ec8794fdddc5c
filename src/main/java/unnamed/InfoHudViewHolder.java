/*
 * Takes a snapshot of an IjkMediaPlayer's playback statistics in a plain VideoInfo object.
 * getIjkVideoInfo reads each value from the player once, copies it into a new VideoInfo and
 * returns it. No state is kept between calls, so callers can keep or compare separate snapshots.
 */
package unnamed;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class InfoHudViewHolder {

    /**
     * mp must be non-null because every value is read from it directly. Each call returns a new
     * object, and values are stored exactly as the player reports them, with no unit conversion or
     * checks.
     */
    public static VideoInfo getIjkVideoInfo(IjkMediaPlayer mp) {
        VideoInfo videoInfo = new VideoInfo();
        int vdec = mp.getVideoDecoder();
        float fpsOutput = mp.getVideoOutputFramesPerSecond();
        float fpsDecode = mp.getVideoDecodeFramesPerSecond();
        long videoCachedDuration = mp.getVideoCachedDuration();
        long audioCachedDuration = mp.getAudioCachedDuration();
        long videoCachedBytes = mp.getVideoCachedBytes();
        long audioCachedBytes = mp.getAudioCachedBytes();
        long tcpSpeed = mp.getTcpSpeed();
        long bitRate = mp.getBitRate();
        long seekLoadDuration =mp.getSeekLoadDuration();

        videoInfo.setVdec(vdec);
        videoInfo.setFpsOutput(fpsOutput);
        videoInfo.setFpsDecode(fpsDecode);
        videoInfo.setVideoCachedDuration(videoCachedDuration);
        videoInfo.setAudioCachedDuration(audioCachedDuration);
        videoInfo.setVideoCachedBytes(videoCachedBytes);
        videoInfo.setAudioCachedBytes(audioCachedBytes);
        videoInfo.setTcpSpeed(tcpSpeed);
        videoInfo.setBitRate(bitRate);
        videoInfo.setSeekLoadDuration(seekLoadDuration);

        return videoInfo;
    }

    /**
     * A mutable holder with one getter and setter per statistic. The setters do no validation, so
     * a field holds whatever the last caller stored. Fields keep the type the player getters
     * return, with float for the two frame rates and long for the durations, byte counts, speed
     * and bit rate.
     */
    public static class VideoInfo {

        /**
         * Holds the value returned by getVideoDecoder, stored unchanged.
         */
        private int vdec;
        private float fpsOutput;
        private float fpsDecode;
        private long videoCachedDuration;
        private long audioCachedDuration;
        private long videoCachedBytes;
        private long audioCachedBytes;
        /**
         * Holds the player's TCP speed reading exactly as getTcpSpeed returned it.
         */
        private long tcpSpeed;
        private long bitRate;
        private long seekLoadDuration;

        public int getVdec() {
            return vdec;
        }

        public void setVdec(int vdec) {
            this.vdec = vdec;
        }

        public float getFpsOutput() {
            return fpsOutput;
        }

        public void setFpsOutput(float fpsOutput) {
            this.fpsOutput = fpsOutput;
        }

        public float getFpsDecode() {
            return fpsDecode;
        }

        public void setFpsDecode(float fpsDecode) {
            this.fpsDecode = fpsDecode;
        }

        public long getVideoCachedDuration() {
            return videoCachedDuration;
        }

        public void setVideoCachedDuration(long videoCachedDuration) {
            this.videoCachedDuration = videoCachedDuration;
        }

        public long getAudioCachedDuration() {
            return audioCachedDuration;
        }

        public void setAudioCachedDuration(long audioCachedDuration) {
            this.audioCachedDuration = audioCachedDuration;
        }

        public long getVideoCachedBytes() {
            return videoCachedBytes;
        }

        public void setVideoCachedBytes(long videoCachedBytes) {
            this.videoCachedBytes = videoCachedBytes;
        }

        public long getAudioCachedBytes() {
            return audioCachedBytes;
        }

        public void setAudioCachedBytes(long audioCachedBytes) {
            this.audioCachedBytes = audioCachedBytes;
        }

        public long getTcpSpeed() {
            return tcpSpeed;
        }

        public void setTcpSpeed(long tcpSpeed) {
            this.tcpSpeed = tcpSpeed;
        }

        public long getBitRate() {
            return bitRate;
        }

        public void setBitRate(long bitRate) {
            this.bitRate = bitRate;
        }

        /**
         * Returns the duration read from getSeekLoadDuration at snapshot time, or 0 if nothing was
         * ever set.
         */
        public long getSeekLoadDuration() {
            return seekLoadDuration;
        }

        public void setSeekLoadDuration(long seekLoadDuration) {
            this.seekLoadDuration = seekLoadDuration;
        }
    }
}
