package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * Answer of the face match web API; result.score runs from 0 to 100.
 */
public class FaceMatchResponse {

    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        public double score;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
