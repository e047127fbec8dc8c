/*
 * Holds one contact's details as five Strings, companyName, humanId, nickname, provinceAndCity and
 * telephone, with plain getters and setters and no validation.
 */
package com.ixleno.rclh.bean;

public class ContactOpenMember {

    private String companyName;
    private String humanId;
    private String nickname;
    private String provinceAndCity;
    /**
     * telephone is a String, so leading zeros and a plus sign survive, and no format is checked.
     * provinceAndCity is one combined String, not split into parts.
     */
    private String telephone;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvinceAndCity() {
        return provinceAndCity;
    }

    public void setProvinceAndCity(String provinceAndCity) {
        this.provinceAndCity = provinceAndCity;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
