package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of reactions to a feed item: {"reactions": [...], "reaction_info": {"total": n}}.
 */
public class ReactionsResponse {

    @SerializedName("reactions")
    private List<Reaction> reactions;
    @SerializedName("reaction_info")
    private ReactionInfo reactionInfo;

    public List<Reaction> getReactions() {
        return reactions;
    }

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    public static class ReactionInfo {
        @SerializedName("total")
        private int total;
        @SerializedName("next_cursor")
        private String nextCursor;

        public int getTotal() {
            return total;
        }

        public String getNextCursor() {
            return nextCursor;
        }
    }

    public static class Reaction {
        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("reaction_type")
        private String reactionType;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("user_avatar_info")
        private UserAvatarInfo userAvatarInfo;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getReactionType() {
            return reactionType;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public UserAvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }
    }

    public static class UserAvatarInfo {
        @SerializedName("url")
        private String url;
        /** "#rrggbb" */
        @SerializedName("color")
        private String color;

        public String getUrl() {
            return url;
        }

        public String getColor() {
            return color;
        }
    }
}
