/*
 * Pairs an image name with its string form; both are set once, at construction.
 */
package com.ixleno.rclh.view.shezhi.model;

public class PictureListUp {
    private String imageName;
    private String imageStr;
    public PictureListUp(String imageName,String imageStr){
        this.imageName = imageName;
        this.imageStr = imageStr;
    }
}
