/*
 * Plain data holder: each getter returns whatever its setter last stored, with no checks or
 * copying, so empty or null strings pass through unchanged.
 */
package jp.co.telrerel.childcarediaryCore.util;

/**
 * Holder for a help item's title, summary and status; each field stays null until set.
 */
public class HelpItem {

    private String title;
    private String summary;
    private String status;

    public String getTitle(){
        return title;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getSummary(){
        return summary;
    }
    public void setSummary(String summary){
        this.summary = summary;
    }
    public String getStatus(){
        return status;
    }
    public void setStatus(String status){
        this.status = status;
    }
}
