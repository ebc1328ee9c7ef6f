package com.solralix.app.model.general;

/**
 * A content page (about us, delivery and payment, ...), kept in the page_item table by its name.
 * The server sends the text as a LangItem "page"; the table holds it as the flat pageTm and pageRu
 * columns. Each form is built from the other when it is missing.
 */
public class PageItem {
    private int autoid;
    private String name;
    private LangItem page;
    private String pageTm;
    private String pageRu;

    public int getAutoid() {
        return autoid;
    }

    public String getName() {
        return name;
    }

    /**
     * A page read from the table has no LangItem; it is built from pageTm and pageRu.
     */
    public String getPage(String lang) {
        if (page == null) {
            page = new LangItem(pageTm, pageRu);
        }
        return page.getByLang(lang);
    }

    public String getPageRu() {
        return pageRu == null && page != null ? page.getRu() : pageRu;
    }

    public String getPageTm() {
        return pageTm == null && page != null ? page.getTm() : pageTm;
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageRu(String pageRu) {
        this.pageRu = pageRu;
    }

    public void setPageTm(String pageTm) {
        this.pageTm = pageTm;
    }
}
