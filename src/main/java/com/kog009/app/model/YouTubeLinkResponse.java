/*
 * JSON list of video links, where youtubeUrl arrives under the key youtube_url.
 */
package com.kog009.app.model;

import java.util.List;

public class YouTubeLinkResponse {
    public List<Video> data;

    public static class Video {
        public String youtubeUrl;
    }
}
