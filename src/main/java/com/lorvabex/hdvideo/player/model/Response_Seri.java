/*
 * Top of the serializable chain: the "graphql" key maps to a Graphql_Seri, which in turn holds the
 * "shortcode_media" object.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response_Seri implements Serializable {

    @SerializedName("graphql")
    private Graphql_Seri graphqlSeri;

    public Graphql_Seri getGraphqlSeri() {
        return graphqlSeri;
    }

    public void setGraphqlSeri(Graphql_Seri graphqlSeri) {
        this.graphqlSeri = graphqlSeri;
    }

}
