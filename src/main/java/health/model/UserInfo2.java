/*
 * Holds a user's sex, age, height and weight as ints, fixed at construction; equals, hashCode and
 * toString cover all four, and toString labels its output UserInfo.
 */
package health.model;

 public final class UserInfo2 {
    /**
     * 身高
     */
    public final int height;

    /**
     *体重
     */
    public final int weight;

    public final int sex;

    /**
     * 年龄
     */
    public final int age ;

  /**
   * Arguments run sex, age, height, weight, unlike the field declaration order; all four are int,
   * so a swapped height and weight compiles without complaint.
   */
  public UserInfo2(int sex, int age, int height, int weight) {
        this.sex = sex;
        this.age = age;
      this.height=height;
this.weight=weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInfo2)) return false;
        UserInfo2 that = (UserInfo2) other;
        if (sex != that.sex) return false;
        if (age != that.age) return false;
      if (height != that.height) return false;
      if (weight != that.weight) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = sex;
        result = 31 * result + age;
        result = 31 * result + height;
result=31*result+weight;
        return result;
    }

    @Override
    public final String toString() {
        return "UserInfo(sex=" + sex + ", age=" + age + ", height=" + height + ", weight=" + weight + ")";

    }
}
