/*
 * Holds the custom permission name TT_PANGOLIN, scoped under this package's namespace.
 */
package com.belrario.hcrzzyc2.vivo;

public final class Manifest {

  public static final class permission {
    public static final String TT_PANGOLIN = "com.belrario.hcrzzyc2.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
