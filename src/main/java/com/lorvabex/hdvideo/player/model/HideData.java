package com.lorvabex.hdvideo.player.model;

/**
 * A row of Hide: the name of a video in the vault and the path it was hidden from.
 */
public class HideData {
   String name;
   String path;

   public String getName() {
      return this.name;
   }

   public String getPath() {
      return this.path;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPath(String path) {
      this.path = path;
   }
}
