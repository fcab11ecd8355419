/*
 * Declares one custom permission name as a string constant.
 */
package com.peldevia.zheng;

public final class Manifest {
  public static final class permission {
    public static final String bridge = "com.peldevia.zhengoa.andpermission.bridge";
  }
}
