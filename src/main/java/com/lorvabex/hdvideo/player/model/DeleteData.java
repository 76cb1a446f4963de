package com.lorvabex.hdvideo.player.model;

/**
 * A row of Delete_Data: the name of a hidden video moved to the recycle bin and the date
 * (dd/MM/yyyy) it was moved.
 */
public class DeleteData {
   String name;
   String date;

   public String getName() {
      return this.name;
   }

   public String getDate() {
      return this.date;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setDate(String date) {
      this.date = date;
   }
}
