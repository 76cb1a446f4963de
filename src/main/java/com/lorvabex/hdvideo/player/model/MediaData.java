/*
 * Holds six text attributes of a media entry behind plain getters and setters, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.lorvabex.hdvideo.player.model;

import java.io.Serializable;

public class MediaData implements Serializable {
   /**
    * These fields are package-private, so other classes in this package can read or assign them
    * directly without the setters. Every field starts null, and nothing is parsed or checked, so
    * length and the dates stay whatever strings were stored.
    */
   String addeddate;
   String folder;
   String length;
   String modifieddate;
   String name;
   String path;

   public String getAddeddate() {
      return this.addeddate;
   }

   public String getFolder() {
      return this.folder;
   }

   public String getLength() {
      return this.length;
   }

   public String getModifieddate() {
      return this.modifieddate;
   }

   public String getName() {
      return this.name;
   }

   public String getPath() {
      return this.path;
   }

   public void setAddeddate(String addeddate) {
      this.addeddate = addeddate;
   }

   public void setFolder(String folder) {
      this.folder = folder;
   }

   public void setLength(String length) {
      this.length = length;
   }

   public void setModifieddate(String modifieddate) {
      this.modifieddate = modifieddate;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPath(String path) {
      this.path = path;
   }
}
