package com.cynelix.healowmom.pojo.trackers.bloodsugar;

/** The blood sugar averages of the past seven days, before and after meals. */
public class BloodSugarAverages {
    public Past7Days past_7Days;

    public Past7Days getPast_7Days() {
        return past_7Days;
    }

    public static class Past7Days {
        public double pre_meal_glucose;
        public double post_meal_glucose;

        public double getPre_meal_glucose() {
            return pre_meal_glucose;
        }

        public double getPost_meal_glucose() {
            return post_meal_glucose;
        }
    }
}
