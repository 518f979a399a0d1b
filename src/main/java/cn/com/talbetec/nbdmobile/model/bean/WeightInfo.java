/*
 * Holds five numeric values: badyScore as an int and the other four as floats. No method converts
 * units, rounds or checks ranges, so any float, including NaN or a negative value, is stored and
 * returned as given.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class WeightInfo {
    private int badyScore;
    private float bmi;
    private float fatRate;
    private float muscleRate;
    private float weight;

    public int getBadyScore() {
        return badyScore;
    }

    public void setBadyScore(int badyScore) {
        this.badyScore = badyScore;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getFatRate() {
        return fatRate;
    }

    public void setFatRate(float fatRate) {
        this.fatRate = fatRate;
    }

    public float getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(float muscleRate) {
        this.muscleRate = muscleRate;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

}
