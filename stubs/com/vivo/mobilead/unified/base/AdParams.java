// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String m_text;

    private AdParams(String text) {
        m_text = text;
    }

    @Override
    public String toString() {
        return m_text;
    }

    public static class Builder {
        private final String m_positionId;
        private int m_fetchTimeout;
        private int m_splashOrientation;

        public Builder(String positionId) {
            m_positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            m_fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            m_splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return new AdParams(m_positionId + " timeout " + m_fetchTimeout + " orientation " + m_splashOrientation);
        }
    }
}
