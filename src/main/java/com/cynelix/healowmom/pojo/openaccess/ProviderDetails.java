/*
 * Holds a provider's descriptive details: schools, training text, hospital affiliations, languages
 * and a list of accepted insurances, with ProviderInsurance as a nested holder for one insurance
 * name. Every getter and setter, in both the outer and the nested class, sends a numeric code to
 * its own private dispatcher, which picks a case from the code's remainder against a divisor
 * computed at runtime. Setters store the reference they receive and getters return the field as it
 * is, so lists are shared with callers and stay null when never set.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.JsonKey;

import app.integrity.Entropy;

public class ProviderDetails {
    public String degree;

    @JsonKey("school_list")
    public List<SchoolList> schoolList;

    @JsonKey("professional_statement")
    public String professionalStatement;

    @JsonKey("residency_training")
    public String residencyTraining;

    @JsonKey("fellowship_training")
    public String fellowshipTraining;

    @JsonKey("hospital_affiliations")
    public List<HospitalAffiliations> hospitalAffiliations;

    public String languages;

    public String getDegree() {
        return (String) accessFields(155167);
    }

    public void setDegree(String degree) {
        accessFields(223354, degree);
    }

    public List<SchoolList> getSchoolList() {
        return (List<SchoolList>) accessFields(178684);
    }

    public void setSchoolList(List<SchoolList> schoolList) {
        accessFields(9420, schoolList);
    }

    public String getProfessionalStatement() {
        return (String) accessFields(25867);
    }

    public void setProfessionalStatement(String professionalStatement) {
        accessFields(117564, professionalStatement);
    }

    public String getResidencyTraining() {
        return (String) accessFields(232756);
    }

    public void setResidencyTraining(String residencyTraining) {
        accessFields(103459, residencyTraining);
    }

    public String getFellowshipTraining() {
        // Unlike its neighbours this getter passes the small code 2, which still has to fall on
        // the case that returns fellowshipTraining after the remainder is taken.
        return (String) accessFields(2);
    }

    public void setFellowshipTraining(String fellowshipTraining) {
        accessFields(195143, fellowshipTraining);
    }

    public List<HospitalAffiliations> getHospitalAffiliations() {
        return (List<HospitalAffiliations>) accessFields(162222);
    }

    public void setHospitalAffiliations(List<HospitalAffiliations> hospitalAffiliations) {
        accessFields(136369, hospitalAffiliations);
    }

    public String getLanguages() {
        return (String) accessFields(159873);
    }

    public void setLanguages(String languages) {
        accessFields(216305, languages);
    }

    public List<ProviderInsurance> getInsurances() {
        return (List<ProviderInsurance>) accessFields(39971);
    }

    public void setInsurances(List<ProviderInsurance> insurances) {
        accessFields(124615, insurances);
    }

    /**
     * Keeps one insurance name; its dispatcher is separate from the outer class's, so the same
     * code can select different fields in each.
     */
    public static class ProviderInsurance {
        public String name;

        public String getName() {
            return (String) accessFields(110498);
        }

        public void setName(String name) {
            accessFields(202188, name);
        }

        // Dispatches field access by code; the divisor is derived at runtime.
        private Object accessFields(int code, Object... data) {
            // Only two cases exist here; any other remainder leaves name untouched and returns
            // null.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    return name;

                case 2:
                    name = (String) data[0];
                    break;
            }

            return null;
        }

        public Object dispatch(int methodCode, Object... data) {
            return accessFields(methodCode, data);
        }
    }

    /**
     * Declared after the nested class but still an ordinary instance field; unlike the
     * snake_case-keyed lists above, it carries no JsonKey annotation.
     */
    public List<ProviderInsurance> insurances;

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return degree;

            case 9:
                degree = (String) data[0];
                break;

            case 8:
                return schoolList;

            case 16:
                schoolList = (List<SchoolList>) data[0];
                break;

            case 6:
                return professionalStatement;

            case 14:
                professionalStatement = (String) data[0];
                break;

            case 7:
                return residencyTraining;

            case 15:
                residencyTraining = (String) data[0];
                break;

            case 2:
                return fellowshipTraining;

            case 10:
                fellowshipTraining = (String) data[0];
                break;

            case 3:
                return hospitalAffiliations;

            case 11:
                hospitalAffiliations = (List<HospitalAffiliations>) data[0];
                break;

            case 5:
                return languages;

            case 13:
                languages = (String) data[0];
                break;

            case 4:
                return insurances;

            case 12:
                insurances = (List<ProviderInsurance>) data[0];
                break;
        }

        // Setter cases and unmatched codes return null.
        return null;
    }

    /**
     * Public entry to the same dispatcher, letting outside code read or write a field by code
     * instead of through the named accessors.
     */
    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
