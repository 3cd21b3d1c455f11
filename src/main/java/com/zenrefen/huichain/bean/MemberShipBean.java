/*
 * Holds one membership record: a fee string, an int status, one nested ApplyInfoBean of applicant
 * details, and a list of DutiesListBean choices. Nothing here validates or derives values; callers
 * read and write everything through plain getters and setters. In ApplyInfoBean, every string
 * getter except getDuties turns null into "", so most applicant text can be shown or measured
 * without a null check. DutiesListBean feeds a picker by returning its title as the item label.
 */
package com.zenrefen.huichain.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class MemberShipBean {

    private String bussiness_fee;
    /**
     * Primitive int, so a bean whose status was never set reads 0, the same as an explicit 0.
     */
    private int status;
    private ApplyInfoBean apply_info;
    /**
     * The getter hands back this same list reference, so changes a caller makes to it change this
     * bean; it stays null until setDuties_list is called.
     */
    private List<DutiesListBean> duties_list;

    public List<DutiesListBean> getDuties_list() {
        return duties_list;
    }

    public void setDuties_list(List<DutiesListBean> duties_list) {
        this.duties_list = duties_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBussiness_fee() {
        return bussiness_fee;
    }

    public void setBussiness_fee(String bussiness_fee) {
        this.bussiness_fee = bussiness_fee;
    }

    public ApplyInfoBean getApply_info() {
        return apply_info;
    }

    public void setApply_info(ApplyInfoBean apply_info) {
        this.apply_info = apply_info;
    }

    /**
     * Every String field here starts as null. Each setter stores its argument as given, null
     * included, and the matching getter maps null to "" on read without changing the field.
     * getDuties is the one exception and can return null. sex is an int, so it reads 0 when never
     * set.
     */
    public static class ApplyInfoBean {
        private String real_name;
        private String identity_num;
        private String mobile;
        private String email;
        private String company;
        private String duties;
        private String bussiness_scope;
        private String fax;
        private String register_capital;
        private String total_assets;
        private String year_assets;
        private String address;
        private String company_profile;
        private String tel;
        private String qq;
        private String other_email;
        private String apply_will;
        private String give_server;
        private String receive_server;
        private String birthday;
        private String party;
        private int sex;
        private String professional;
        private String nation;
        private String education;
        private String society_duties;
        private String introducer;
        private String extra;
        private String duties_title;//所属行业字段

        public String getDuties_title() {
            // Example: after setDuties_title(null), this returns "" while the field itself stays
            // null.
            return duties_title == null ? "" : duties_title;
        }

        public void setDuties_title(String duties_title) {
            this.duties_title = duties_title;
        }

        public String getReal_name() {
            return real_name == null ? "" : real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getParty() {
            return party == null ? "" : party;
        }

        public void setParty(String party) {
            this.party = party;
        }

        /**
         * Returns the raw int with no mapping of values to meaning; an unset value reads 0.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNation() {
            return nation == null ? "" : nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getProfessional() {
            return professional == null ? "" : professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getSociety_duties() {
            return society_duties == null ? "" : society_duties;
        }

        public void setSociety_duties(String society_duties) {
            this.society_duties = society_duties;
        }

        public String getIdentity_num() {
            // Same null-to-"" rule as the other text getters; the stored text is not checked or
            // reformatted.
            return identity_num == null ? "" : identity_num;
        }

        public void setIdentity_num(String identity_num) {
            this.identity_num = identity_num;
        }

        public String getIntroducer() {
            return introducer == null ? "" : introducer;
        }

        public void setIntroducer(String introducer) {
            this.introducer = introducer;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getBussiness_scope() {
            return bussiness_scope == null ? "" : bussiness_scope;
        }

        public void setBussiness_scope(String bussiness_scope) {
            this.bussiness_scope = bussiness_scope;
        }

        public String getFax() {
            return fax == null ? "" : fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getRegister_capital() {
            return register_capital == null ? "" : register_capital;
        }

        public void setRegister_capital(String register_capital) {
            this.register_capital = register_capital;
        }

        public String getTotal_assets() {
            return total_assets == null ? "" : total_assets;
        }

        public void setTotal_assets(String total_assets) {
            this.total_assets = total_assets;
        }

        public String getYear_assets() {
            return year_assets == null ? "" : year_assets;
        }

        public void setYear_assets(String year_assets) {
            this.year_assets = year_assets;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompany_profile() {
            return company_profile == null ? "" : company_profile;
        }

        public void setCompany_profile(String company_profile) {
            this.company_profile = company_profile;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getQq() {
            return qq == null ? "" : qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getOther_email() {
            return other_email == null ? "" : other_email;
        }

        public void setOther_email(String other_email) {
            this.other_email = other_email;
        }

        /**
         * Unlike its neighbours, this returns the field unchanged, so null comes back when it was
         * never set; check for null before calling methods on the result.
         */
        public String getDuties() {
            return duties;
        }

        public void setDuties(String duties) {
            this.duties = duties;
        }

        public String getApply_will() {
            return apply_will == null ? "" : apply_will;
        }

        public void setApply_will(String apply_will) {
            this.apply_will = apply_will;
        }

        public String getGive_server() {
            return give_server == null ? "" : give_server;
        }

        public void setGive_server(String give_server) {
            this.give_server = give_server;
        }

        public String getReceive_server() {
            return receive_server == null ? "" : receive_server;
        }

        public void setReceive_server(String receive_server) {
            this.receive_server = receive_server;
        }

        public String getExtra() {
            return extra == null ? "" : extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /**
     * The picker asks each item for its label through getPickerViewText, and here the label is
     * title, which is null until setTitle is called.
     */
    public static class DutiesListBean implements IPickerViewData {
        @Override
        public String getPickerViewText() {
            return title;
        }

        /**
         * id is kept apart from the shown title, so after the user picks an entry by its title,
         * code can still read that entry's id.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
