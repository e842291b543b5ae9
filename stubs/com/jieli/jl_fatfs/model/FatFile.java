// Stand-in for the Jieli FAT file-system SDK (com.jieli.jl_fatfs, not served): one file on the watch's flash.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private String name;
    private String path;
    private int size;

    public FatFile() {
    }

    public FatFile(String name, String path, int size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
    public int getSize() { return size; }
    public void setName(String name) { this.name = name; }
    public void setPath(String path) { this.path = path; }
    public void setSize(int size) { this.size = size; }

    @Override
    public String toString() {
        return "FatFile{name='" + name + "', path='" + path + "', size=" + size + "}";
    }
}
