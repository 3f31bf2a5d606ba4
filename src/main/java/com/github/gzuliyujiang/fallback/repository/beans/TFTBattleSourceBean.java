/*
 * Wraps a single nested Data record in a response; Data holds an id, a creation date, game and tft
 * version strings, a jsonUrl and an ossType code.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TFTBattleSourceBean extends ResponseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Keep
    public static class Data implements Serializable {
        private String createDate;
        private String gameVersion;
        private String id;
        private String jsonUrl;
        /**
         * ossType is a boxed Integer and may be null, so unboxing it into an int throws
         * NullPointerException; compare it with null first.
         */
        private Integer ossType;
        private String tftVersion;

        public String getCreateDate() {
            return createDate;
        }

        public String getGameVersion() {
            return gameVersion;
        }

        public String getId() {
            return id;
        }

        public String getJsonUrl() {
            return jsonUrl;
        }

        public Integer getOssType() {
            return ossType;
        }

        public String getTftVersion() {
            return tftVersion;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setGameVersion(String gameVersion) {
            this.gameVersion = gameVersion;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
        }

        public void setOssType(Integer ossType) {
            this.ossType = ossType;
        }

        public void setTftVersion(String tftVersion) {
            this.tftVersion = tftVersion;
        }
    }
}
