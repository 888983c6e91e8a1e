/*
 * Holds a flat set of named String settings plus one Boolean flag, each reachable either directly
 * through its public field or through a matching getter and setter pair. No method reads or
 * combines another's value, and every accessor touches exactly one field, so the only state
 * callers share is the fields of one instance. Nothing is computed or checked, so calls can come
 * in any order, and a read before the matching write yields null.
 */
package com.zalvator.sharefiletransfer;

/**
 * No constructor is declared, so the implicit no-argument one creates every instance and all
 * fields start as null. Nothing is final, so any holder of a reference can change any value at any
 * time.
 */
public class Scratchwin_SettingsModel {

    /**
     * These are public, so code can assign them directly and bypass the setters. Both routes write
     * the same field, and the last write of either kind wins. Values are kept exactly as given,
     * with no trimming and no check for empty strings.
     */
    public String admob_interid,admob_bannerid,admob_nativeid,fb_splash_inter,fb_exityesinter,fb_tatostartinter,fb_taptostartbackinter,fb_taptostarttwointer;
    /**
     * Accessor names do not always match the field's case: the field fb_connectscnativead is read
     * through getfb_connectscnativead, but fb_exitnativead is read through getFb_exitnativead. A
     * text search by one spelling may therefore miss the other.
     */
    public String fb_connectscnativead,fb_mainbannerad,fb_startonebannerad,fb_scanbtninter,fb_twobtninter,fb_createbtninter,fb_mainshowingbtninter;

    /**
     * The fields ending in mode are plain Strings. Nothing here limits them to a fixed set of
     * values, so any text, including null, is stored and returned unchanged.
     */
    public String fb_startonenativead,fb_starttwonativead,fb_exitnativead,moreapps,privacypolicy,splashmode,startonebannermode,exitnativeadmode,startonenativemode,starttwonativemode,connectscnativemode;
    /**
     * Nothing in the class ties a mode field to the fb_ field that shares part of its name. Each
     * is read and written on its own.
     */
    public String tatostartmode,taptostarttwomode,taptostartbackmode,exityesmode,scanbtnmode,twobtnmode,createbtnmode,mainshowingbtnmode,mainbannermode;

    /**
     * gamezopebtn_mode is spelled differently from gamezop_url, and its accessors repeat that
     * spelling (getgamezopebtn_mode). Callers must use these names exactly as written.
     */
    public String startappmode,startappnativemode,startappid,qureka_url,gamezop_url,gamezopebtn_mode;

    /**
     * This is a boxed Boolean, not a boolean, so it has three states: null until set, then TRUE or
     * FALSE. Unboxing the null default into a primitive boolean throws NullPointerException, so
     * code that reads it before any set must test for null first.
     */
    public Boolean check_localad;


    /**
     * Returns the stored reference as is. The result is null if neither setGamezop_url nor a
     * direct field write has happened yet.
     */
    public String getGamezop_url() {
        return gamezop_url;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    /**
     * getqureka_url starts lowercase after get, unlike getGamezop_url above. Both styles behave
     * the same, but callers must match the exact spelling.
     */
    public String getqureka_url() {
        return qureka_url;
    }

    /**
     * Accepts null, which puts the field back to its initial state.
     */
    public void setqureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public String getgamezopebtn_mode() {
        return gamezopebtn_mode;
    }

    public void setgamezopebtn_mode(String gamezopebtn_mode) {
        this.gamezopebtn_mode = gamezopebtn_mode;
    }


    public String getstartappmode() {
        return startappmode;
    }

    public void setstartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public String getstartappnativemode() {
        return startappnativemode;
    }

    public void setstartappnativemode(String startappnativemode) {
        this.startappnativemode = startappnativemode;
    }

    public String getstartappid() {
        return startappid;
    }

    public void setstartappid(String startappid) {
        this.startappid = startappid;
    }


    /**
     * The boxed value is returned as it is, so an expression such as if (getCheck_localad()) run
     * before any set throws NullPointerException during unboxing.
     */
    public Boolean getCheck_localad() {
        return check_localad;
    }

    /**
     * A primitive true or false passed here is autoboxed. Passing null returns the flag to its
     * unset state.
     */
    public void setCheck_localad(Boolean check_localad) {
        this.check_localad = check_localad;
    }

    public String gettatostartmode() {
        return tatostartmode;
    }

    public void settatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public String gettaptostarttwomode() {
        return taptostarttwomode;
    }

    public void settaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public String gettaptostartbackmode() {
        return taptostartbackmode;
    }

    public void settaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public String getexityesmode() {
        return exityesmode;
    }

    public void setexityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public String getscanbtnmode() {
        return scanbtnmode;
    }

    public void setscanbtnmode(String scanbtnmode) {
        this.scanbtnmode = scanbtnmode;
    }

    public String gettwobtnmode() {
        return twobtnmode;
    }

    public void settwobtnmode(String twobtnmode) {
        this.twobtnmode = twobtnmode;
    }

    public String getcreatebtnmode() {
        return createbtnmode;
    }

    public void setcreatebtnmode(String createbtnmode) {
        this.createbtnmode = createbtnmode;
    }

    public String getmainshowingbtnmode() {
        return mainshowingbtnmode;
    }

    public void setmainshowingbtnmode(String mainshowingbtnmode) {
        this.mainshowingbtnmode = mainshowingbtnmode;
    }

    public String getsplashmode() {
        return splashmode;
    }

    public void setsplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public String getstartonebannermode() {
        return startonebannermode;
    }

    public void setstartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public String getexitnativeadmode() {
        return exitnativeadmode;
    }

    public void setexitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public String getstartonenativemode() {
        return startonenativemode;
    }

    public void setstartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public String getstarttwonativemode() {
        return starttwonativemode;
    }

    public void setstarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public String getconnectscnativemode() {
        return connectscnativemode;
    }

    public void setconnectscnativemode(String connectscnativemode) {
        this.connectscnativemode = connectscnativemode;
    }


    /**
     * Getters in this block capitalize the letter after get (getAdmob_interid), while others such
     * as getsplashmode do not. Either way, each reads exactly one field and behaves the same.
     */
    public String getAdmob_interid() {
        return admob_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public String getAdmob_bannerid() {
        return admob_bannerid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public String getAdmob_nativeid() {
        return admob_nativeid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public String getFb_splash_inter() {
        return fb_splash_inter;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public String getFb_exityesinter() {
        return fb_exityesinter;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public String getFb_tatostartinter() {
        return fb_tatostartinter;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    /**
     * getfb_taptostartbackinter is lowercase after get, while its neighbours getFb_tatostartinter
     * and getFb_taptostarttwointer are capitalized. Call each one by its exact name.
     */
    public String getfb_taptostartbackinter() {
        return fb_taptostartbackinter;
    }

    public void setfb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public String getFb_taptostarttwointer() {
        return fb_taptostarttwointer;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public String getfb_connectscnativead() {
        return fb_connectscnativead;
    }

    public void setfb_connectscnativead(String fb_connectscnativead) {
        this.fb_connectscnativead = fb_connectscnativead;
    }

    public String getfb_mainbannerad() {
        return fb_mainbannerad;
    }

    public void setfb_mainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    /**
     * The mainbannermode accessors sit among the fb_ accessors but read and write only
     * mainbannermode.
     */
    public String getmainbannermode() {
        return mainbannermode;
    }

    public void setmainbannermode(String mainbannermode) {
        this.mainbannermode = mainbannermode;
    }

    public String getfb_startonebannerad() {
        return fb_startonebannerad;
    }

    public void setfb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public String getfb_scanbtninter() {
        return fb_scanbtninter;
    }

    public void setfb_scanbtninter(String fb_scanbtninter) {
        this.fb_scanbtninter = fb_scanbtninter;
    }

    public String getfb_twobtninter() {
        return fb_twobtninter;
    }

    public void setfb_twobtninter(String fb_twobtninter) {
        this.fb_twobtninter = fb_twobtninter;
    }

    public String getfb_createbtninter() {
        return fb_createbtninter;
    }

    public void setfb_createbtninter(String fb_createbtninter) {
        this.fb_createbtninter = fb_createbtninter;
    }

    public String getfb_mainshowingbtninter() {
        return fb_mainshowingbtninter;
    }

    public void setfb_mainshowingbtninter(String fb_mainshowingbtninter) {
        this.fb_mainshowingbtninter = fb_mainshowingbtninter;
    }

    public String getfb_startonenativead() {
        return fb_startonenativead;
    }

    public void setfb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public String getfb_starttwonativead() {
        return fb_starttwonativead;
    }

    public void setfb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public String getFb_exitnativead() {
        return fb_exitnativead;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    /**
     * moreapps and privacypolicy are plain Strings. Nothing here checks their format, so each
     * value comes back exactly as it was stored.
     */
    public String getmoreapps() {
        return moreapps;
    }

    public void setmoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public String getprivacypolicy() {
        return privacypolicy;
    }

    /**
     * Like every setter here, this returns nothing and validates nothing, so any String, empty or
     * null, is stored as given.
     */
    public void setprivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
