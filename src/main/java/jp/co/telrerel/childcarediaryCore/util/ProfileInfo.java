package jp.co.telrerel.childcarediaryCore.util;

/**
 * Holder for a label, path and status; each field stays null until set.
 */
public class ProfileInfo {

    private String label;
    private String path;
    private String status;

    public String getLabel(){
        return label;
    }
    public void setLabel(String label){
        this.label = label;
    }
    public String getPath(){
        return path;
    }
    public void setPath(String path){
        this.path = path;
    }
    public String getStatus(){
        return status;
    }
    public void setStatus(String status){
        this.status = status;
    }
}
