// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.model;

public class VLocation {
}
