/*
 * Plain holder of four public string fields with no behavior.
 */
package com.pribevo.other.ad.model;

public class AdImages
{
    public String h5img;
    public String mockImg;
    public String vipImg;
    public String h5url;
}
