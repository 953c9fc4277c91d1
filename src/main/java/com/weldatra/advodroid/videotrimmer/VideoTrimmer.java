package com.weldatra.advodroid.videotrimmer;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Cuts an MP4 video to a part of its length with mp4parser, without decoding it: each track keeps
 * the samples from the start to the end. The start moves back to the key frame before it, so the
 * cut opens on a whole picture, and the other tracks start there too to stay in step.
 */
public final class VideoTrimmer {

    private VideoTrimmer() {
    }

    /**
     * Writes the part of the video between from and to (fractions of its length, 0 to 1) to output.
     */
    public static void trim(File video, File output, double from, double to) throws IOException {
        Movie movie = MovieCreator.build(video.getPath());
        // The longest track's duration in seconds is the video length that from and to are scaled
        // by.
        double length = 0;
        for (Track track : movie.getTracks()) {
            length = Math.max(length, (double) track.getDuration() / track.getTrackMetaData().getTimescale());
        }
        double start = from * length;
        double end = to * length;
        for (Track track : movie.getTracks()) {
            // Each track with key frames moves start back to its key frame at or before start.
            // Start only ever moves back here.
            long[] keyFrames = track.getSyncSamples();
            if (keyFrames != null && keyFrames.length > 0) {
                double[] times = sampleTimes(track);
                start = times[firstSample(times, start, keyFrames)];
            }
        }
        Movie trimmed = new Movie();
        for (Track track : movie.getTracks()) {
            double[] times = sampleTimes(track);
            // Every track starts at its last sample at or before start.
            int first = firstSample(times, start, null);
            int last = first;
            // Stops at the first sample that starts at or past end, or at the track's end. For
            // example, times 0, 1, 2, 3 s with start 2 and end 2.5 give first 2 and last 3, so one
            // sample is kept.
            while (last < times.length - 1 && times[last] < end) {
                last++;
            }
            // An end at or before start, or an empty track, leaves nothing to keep and fails the
            // trim.
            if (last == first) {
                throw new IOException("nothing to keep between " + start + " s and " + end + " s");
            }
            trimmed.addTrack(new ClippedTrack(track, first, last));
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            new DefaultMp4Builder().build(trimmed).writeContainer(out.getChannel());
        } finally {
            // Closes the source tracks whether or not the write succeeds.
            for (Track track : movie.getTracks()) {
                track.close();
            }
        }
    }

    /** When each sample starts, in seconds, and last the track's end. */
    private static double[] sampleTimes(Track track) {
        // For example, durations 1000, 1000, 1000 at timescale 1000 give 0, 1, 2, 3 s. The extra
        // last entry is the track's end.
        long[] durations = track.getSampleDurations();
        double[] times = new double[durations.length + 1];
        long time = 0;
        for (int i = 0; i < durations.length; i++) {
            time += durations[i];
            times[i + 1] = (double) time / track.getTrackMetaData().getTimescale();
        }
        return times;
    }

    /** The last sample (a key frame, when keyFrames names them from 1) that starts at or before the time. */
    private static int firstSample(double[] times, double time, long[] keyFrames) {
        int first = 0;
        // The loop never reaches the end entry, so the result is always a real sample index.
        // keyFrames are sample numbers counted from 1 and must be sorted for the binary search.
        // For example, times 0, 1, 2, 3 with keyFrames 1, 3 at 2.5 s give sample 2.
        for (int i = 0; i < times.length - 1 && times[i] <= time; i++) {
            if (keyFrames == null || Arrays.binarySearch(keyFrames, i + 1) >= 0) {
                first = i;
            }
        }
        return first;
    }
}
