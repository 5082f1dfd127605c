// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.model;

public class VAdConfig {

    private final String m_mediaId;

    private VAdConfig(String mediaId) {
        m_mediaId = mediaId;
    }

    @Override
    public String toString() {
        return "media " + m_mediaId;
    }

    public static class Builder {
        private String m_mediaId;

        public Builder setMediaId(String mediaId) {
            m_mediaId = mediaId;
            return this;
        }

        /**
         * Drops the controller here, unlike the vivo SDK, which consults it.
         */
        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(m_mediaId);
        }
    }
}
