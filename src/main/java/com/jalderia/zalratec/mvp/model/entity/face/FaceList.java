package com.jalderia.zalratec.mvp.model.entity.face;

/**
 * One detected face of a detect answer.
 */
public class FaceList {

    /**
     * Confidence that this is a real face, from 0 to 1.
     */
    public double face_probability;
    public Mask mask;

    public double getFace_probability() {
        return face_probability;
    }

    public void setFace_probability(double face_probability) {
        this.face_probability = face_probability;
    }

    public Mask getMask() {
        return mask;
    }

    public void setMask(Mask mask) {
        this.mask = mask;
    }

    public static class Mask {

        /**
         * 1 when the face wears a mask.
         */
        public int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
