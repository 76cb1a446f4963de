/*
 * Mirrors a nested media response as public fields named in snake_case, such as shortcode_media
 * and display_url, with no mapping annotations, so any name-based mapping uses the field names as
 * they stand. The path from the root is graphql to shortcode_media, whose edge_sidecar_to_children
 * lists Edge wrappers, each holding a Node with its own display_url, dimensions and
 * display_resources. Edge and Node are shared by the sidecar, caption and comment lists, so Node
 * carries both media fields such as display_url and text fields such as text and created_at. Every
 * nested class is a non-static inner class, so constructing one directly needs an enclosing
 * InstaAnotherResponce.
 */
package com.lorvabex.hdvideo.player.model;

import java.util.ArrayList;

public  class InstaAnotherResponce {


    public Graphql graphql;


    public class Graphql {

        public ShortcodeMedia shortcode_media;

    }

    public class ShortcodeMedia {

        public String __typename;
        public String id;
        public String shortcode;
        public Dimensions dimensions;
        /**
         * Fields typed Object have no fixed shape in this model; their runtime type depends on
         * what fills them, so reading one needs a type check or cast.
         */
        public Object gating_info;
        public Object sensitivity_friction_info;
        public Object fact_check_overall_rating;
        public Object fact_check_information;
        public Object media_overlay_info;
        public Object media_preview;
        public String display_url;
        /**
         * Each DisplayResource pairs a src string with config_width and config_height, so a caller
         * can choose an entry by size.
         */
        public ArrayList<DisplayResource> display_resources;
        public boolean is_video;
        public String tracking_token;
        public Object upcoming_event;
        public EdgeMediaToTaggedUser edge_media_to_tagged_user;
        public EdgeRelatedProfiles edge_related_profiles;
        public EdgeWebMediaToRelatedMedia edge_web_media_to_related_media;
        /**
         * Child items are reached through edges, each Edge wrapping one Node that has its own
         * display_url, is_video and display_resources.
         */
        public EdgeSidecarToChildren edge_sidecar_to_children;
        public EdgeMediaToCaption edge_media_to_caption;
        public boolean caption_is_edited;
        public boolean has_ranked_comments;
        public EdgeMediaToParentComment edge_media_to_parent_comment;
        public EdgeMediaToHoistedComment edge_media_to_hoisted_comment;
        public boolean can_see_insights_as_brand;
        /**
         * Stored as an int; Node.created_at uses the same type.
         */
        public int taken_at_timestamp;
        public EdgeMediaPreviewLike edge_media_preview_like;
        public EdgeMediaPreviewComment edge_media_preview_comment;
        public EdgeMediaToSponsorUser edge_media_to_sponsor_user;
        public boolean is_affiliate;
        public boolean is_paid_partnership;
        public Object location;
        public boolean viewer_has_liked;
        public boolean viewer_has_saved;
        public boolean viewer_has_saved_to_collection;
        public boolean viewer_in_photo_of_you;
        public boolean viewer_can_reshare;
        public Owner owner;
        public boolean is_ad;
        public SharingFrictionInfo sharing_friction_info;
        public boolean comments_disabled;
        public boolean commenting_disabled_for_viewer;
        public ArrayList<Object> coauthor_producers;
        public boolean like_and_view_counts_disabled;


    }

    public  class Dimensions {

        public int height;
        public int width;

    }

    public  class DisplayResource {

        public String src;
        public int config_width;
        public int config_height;

    }

    /**
     * Only the edges list is modelled, and its elements are untyped Object values; the same holds
     * for the other edge classes whose lists are ArrayList<Object>.
     */
    public  class EdgeMediaToTaggedUser {
        public ArrayList<Object> edges;

    }

    public class EdgeRelatedProfiles {
        public ArrayList<Object> edges;

    }

    public class EdgeWebMediaToRelatedMedia {
        public ArrayList<Object> edges;

    }

    public class EdgeSidecarToChildren {
        public ArrayList<Edge> edges;


    }

    /**
     * Shared wrapper used by the sidecar, caption, parent-comment, threaded-comment and
     * preview-comment lists.
     */
    public class Edge {

        public Node node;



    }

    public class Node {

        public String __typename;
        public String id;
        public String shortcode;
        public Dimensions dimensions;
        public Object gating_info;
        public Object sensitivity_friction_info;
        public Object fact_check_overall_rating;
        public Object fact_check_information;
        public Object media_overlay_info;
        /**
         * media_preview is a String on Node but an Object on ShortcodeMedia.
         */
        public String media_preview;
        public String display_url;
        public boolean is_video;
        public String tracking_token;
        public EdgeMediaToTaggedUser edge_media_to_tagged_user;
        public String accessibility_caption;
        public ArrayList<DisplayResource> display_resources;
        public int created_at;
        public boolean did_report_as_spam;
        public EdgeLikedBy edge_liked_by;
        public EdgeThreadedComments edge_threaded_comments;
        public boolean is_restricted_pending;
        public Owner owner;
        public SharingFrictionInfo sharing_friction_info;
        public String text;
        public Object upcoming_event;
        public boolean viewer_has_liked;

    }

    public class EdgeMediaToCaption {
        public ArrayList<Edge> edges;


    }



    public class EdgeMediaToParentComment {

        public int count;
        public PageInfo page_info;
        public ArrayList<Edge> edges;


    }

    /**
     * Nested inside Node, so comments can recurse: Node to EdgeThreadedComments to Edge to Node.
     */
    public class EdgeThreadedComments {

        public int count;
        public PageInfo page_info;
        public ArrayList<Edge> edges;

    }

    public class EdgeMediaToHoistedComment {
        public ArrayList<Object> edges;


    }

    public class EdgeMediaPreviewLike {

        public int count;
        public ArrayList<Object> edges;


    }

    public class EdgeMediaPreviewComment {

        public int count;
        public ArrayList<Edge> edges;

    }

    public class EdgeLikedBy {

        public int count;

    }

    public class EdgeMediaToSponsorUser {
        public ArrayList<Object> edges;


    }

    /**
     * Used by both ShortcodeMedia and Node; its follower and timeline-media relations keep only
     * counts.
     */
    public class Owner {

        public String id;
        public boolean is_unpublished;
        public boolean requested_by_viewer;
        public String profile_pic_url;
        public String username;
        public boolean blocked_by_viewer;
        public boolean followed_by_viewer;
        public String full_name;
        public boolean has_blocked_viewer;
        public boolean is_embeds_disabled;
        public boolean is_private;
        public boolean is_verified;
        public boolean pass_tiering_recommendation;
        public boolean restricted_by_viewer;
        public EdgeFollowedBy edge_followed_by;
        public EdgeOwnerToTimelineMedia edge_owner_to_timeline_media;


    }

    public class EdgeOwnerToTimelineMedia {

        public int count;

    }

    public class EdgeFollowedBy {

        public int count;

    }

    /**
     * has_next_page and end_cursor sit beside count and edges in both comment-list classes that
     * reference PageInfo.
     */
    public class PageInfo {

        public boolean has_next_page;
        public String end_cursor;

    }

    public class SharingFrictionInfo {

        public Object bloks_app_url;
        public boolean should_have_sharing_friction;

    }


}
